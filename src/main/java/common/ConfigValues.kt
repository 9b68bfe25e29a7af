package common

/** The user's stored imagine settings (the preferred video length among them). */
typealias ConfigValues = preferences.ConfigSource
