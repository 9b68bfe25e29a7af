package config

/** What the host screen does for the voice component. */
interface Configuration {
    /** The user did something in voice mode (the host keeps the screen awake and the session alive). */
    fun onUserAction()

    /** The user left voice mode in conversation [conversationId] (null before the server named one). */
    fun onDisconnect(conversationId: String?)
}
