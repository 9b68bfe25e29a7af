package wrappers

/** Hands a component factory (or its provider) on to the factory that builds with it. */
class FactoryWrapper(val delegate: Any?)
