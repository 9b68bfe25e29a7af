package app.flags

/** Reads flags from the feature-flag [client]. */
class FlagReader(val client: FeatureFlagClient)
