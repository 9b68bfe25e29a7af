package imagefeed

import deps.DependencySet

/** Builds the image feed controller from the dependencies the screen graph hands it. */
class ImageFeedControllerFactory(val dependencies: DependencySet)
