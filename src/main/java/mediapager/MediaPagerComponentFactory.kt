package mediapager

import components.ComponentParams

/** Builds the media pager from the dependencies the screen graph hands it. */
class MediaPagerComponentFactory(val params: ComponentParams)
