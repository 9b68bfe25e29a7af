package feedui

/** Builds the image feed screen (second version) from the dependencies the screen graph hands it. */
class ImageFeedComponentV2Factory(val params: LargeComponentParams)
