package app.flags

/** The remote configuration keys, under the name the voice config loader uses. */
typealias ConfigKey = flags.ConfigKey
