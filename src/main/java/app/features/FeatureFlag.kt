package app.features

/** One remote feature flag as an action handler reads it. */
fun interface FeatureFlag {
    fun isEnabled(): Boolean
}
