package imagine

import bindings.FactoryBinding

/** Builds the image feed controller, bound to the main context from the dependencies the screen graph hands it. */
class ImageFeedControllerFactoryImpl(val binding: FactoryBinding)
