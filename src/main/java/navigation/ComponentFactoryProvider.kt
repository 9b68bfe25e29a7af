package navigation

/** Provides the image feed components that [factory] builds. */
class ComponentFactoryProvider(val factory: imagefeed.ComponentFactory)
