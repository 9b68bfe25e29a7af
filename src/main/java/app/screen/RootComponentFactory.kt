package app.screen

import wrappers.FactoryWrapper

/** Builds the root component through the root delegate factory that [delegateFactory] wraps. */
class RootComponentFactory(val delegateFactory: FactoryWrapper)
