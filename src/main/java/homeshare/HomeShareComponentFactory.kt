package homeshare

import shared.FeatureDependencies

/** Builds the home share sheet from the dependencies the screen graph hands it. */
class HomeShareComponentFactory(val dependencies: FeatureDependencies)
