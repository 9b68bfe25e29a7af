package app.conversation

/**
 * The conversation component's chat configuration.
 */
object ChatConfig
