package feature

/** A feature's switch as the settings screen reads it: whether the feature is [enabled]. */
data class FeatureToggle(val enabled: Boolean = false)
