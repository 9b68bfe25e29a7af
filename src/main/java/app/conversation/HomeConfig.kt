package app.conversation

/**
 * The conversation component's home configuration.
 */
object HomeConfig
