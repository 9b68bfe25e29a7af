package supergrok

import holders.DependencyHolder

/** Builds the subscription screen from the dependencies the screen graph hands it. */
class SuperGrokComponentFactory(val holder: DependencyHolder)
