package app.defaults

/**
 * Default value of the clustering composition local.
 */
class DefaultValues private constructor() {
    companion object {
        @JvmField
        val DEFAULT = DefaultValues()
    }
}
