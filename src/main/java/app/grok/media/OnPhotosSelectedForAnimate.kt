package app.grok.media

/**
 * Multiple photos selected for animation
 */
data class OnPhotosSelectedForAnimate(val imageUris: List<String>) : MediaEvent
