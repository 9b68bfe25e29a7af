package root

import rootparams.RootParams

/** Builds the root component from the dependencies the screen graph hands it. */
class RootComponentDelegateFactory(val params: RootParams)
