package imagebuilder

/**
 * Key of the transition entry in a [ComponentBuilder]'s extras.
 */
class FallbackKey private constructor() {
    companion object {
        @JvmField
        val KEY = FallbackKey()
    }
}
