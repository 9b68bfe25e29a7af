package app.voice

/** What the host screen does when voice mode can't go on to ask for the microphone. */
interface VoicePermissionLauncher {
    /** Voice mode is not confirmed by a purchase. */
    fun onUnconfirmed()

    /** No permission request can be made here. */
    fun onUnavailable()

    /** The user refused the microphone. */
    fun onDenied()

    /** A host that does nothing in any of these cases. */
    object None : VoicePermissionLauncher {
        override fun onUnconfirmed() {}
        override fun onUnavailable() {}
        override fun onDenied() {}
    }
}
