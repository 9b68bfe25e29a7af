package app.grok2

/** Analytics events of the chat component. */
enum class AnalyticsEvent(val eventName: String) {
    CHAT_MESSAGE_EDITED("chat_message_edited"),
}

/** The model picker's model [modelId] was clicked. */
data class OnModelClicked(val modelId: String)
