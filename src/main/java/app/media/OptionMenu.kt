package app.media

/**
 * A media item's option menu, as `video.option.MenuContentLambda` draws it: its [entries] (the
 * options, and a [FooterEntry] when the menu ends in a footer row) under an optional [header].
 */
data class OptionMenu(
    val entries: List<OptionMenuEntry>,
    val header: String? = null,
)

/** One entry of an [OptionMenu]. */
sealed interface OptionMenuEntry

/** An option of the menu: [title] is shown, [value] is reported when it is chosen. */
data class OptionEntry(val title: String, val value: Any?) : OptionMenuEntry

/** The menu's footer row. */
data object FooterEntry : OptionMenuEntry
