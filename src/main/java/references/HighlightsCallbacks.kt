package references

/** The eight callbacks of a highlights conversation, handed over by position. */
class HighlightsCallbacks(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
) {
    /** The feed's event callback (the second slot), which the conversation's chat also reports to. */
    val onEvent: Any? get() = second
}
