package ui.collapsingheader

/**
 * Holds a [HeaderState].
 *
 * @param headerState the held state
 */
class HeaderStateHolder(
    val headerState: HeaderState
)
