package app.grok.userprofile

/**
 * The user profile store's state: its [user] and two flags, both false in the state that
 * `PresetCallback` kind 16 builds fresh when none was stored; brivevel's dispatcher kind 24 reads it
 * from the store's state flow.
 */
data class State(val user: Any?, val first: Boolean, val second: Boolean)
