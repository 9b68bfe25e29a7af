package app.chat

/** The chat's preferences, as a dismissible prompt: [dismiss] hides it. */
class DefaultChatPreferences : ChatPreferences {
    var isDismissed: Boolean = false
        private set

    fun dismiss() {
        isDismissed = true
    }
}
