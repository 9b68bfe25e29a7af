package menu

/**
 * What a menu list shows: [items] when it has a list of its own, otherwise the three option rows
 * that [options] checks.
 */
class MenuState(
    val items: List<*>?,
    val options: MenuOptions,
)

/** The checked flags of the option rows; the third row is checked whenever [selection] is set. */
class MenuOptions(
    val firstChecked: Boolean,
    val secondChecked: Boolean,
    val selection: Any?,
)
