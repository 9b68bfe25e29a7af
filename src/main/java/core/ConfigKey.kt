package core

/** A remote configuration key of the feature flag service. */
typealias ConfigKey = flags.ConfigKey
