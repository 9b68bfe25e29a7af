// Where a tracked click came from.
package tracking

enum class ClickSource {
    CHAT_VOICE_BUTTON,
}
