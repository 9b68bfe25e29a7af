package feedui

/** Builds the image feed screen from the dependencies the screen graph hands it. */
class ImageFeedComponentFactory(val params: ImageFeedComponentParams)
