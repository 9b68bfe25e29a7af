package app.locals

/**
 * Default value of the animation composition local.
 */
class AnimationKeys private constructor() {
    companion object {
        @JvmField
        val DEFAULT = AnimationKeys()
    }
}
