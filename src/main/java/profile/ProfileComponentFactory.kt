package profile

import components.ContextArgs

/** Builds the profile screen from the dependencies the screen graph hands it. */
class ProfileComponentFactory(val args: ContextArgs)
