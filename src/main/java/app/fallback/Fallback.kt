package app.fallback

/** The value that [FallbackLocals.local] gives where no value was provided. */
class Fallback private constructor() {
    companion object {
        @JvmField val defaultValue = Fallback()
    }
}
