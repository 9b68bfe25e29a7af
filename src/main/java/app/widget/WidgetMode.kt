package app.widget

/**
 * The app pages the widget can open, in the order the widget shows them. [path] is the page's
 * path in the link the widget opens.
 */
enum class WidgetMode(val path: String, val title: String) {
    Chat("chat", "Chat"),
    Voice("voice", "Voice"),
    Imagine("imagine", "Imagine");

    companion object {
        @JvmField
        val all: List<WidgetMode> = entries.toList()
    }
}
