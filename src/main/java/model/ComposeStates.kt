package model

/** What a banner shows: one line of text. */
data class BannerState(val text: String)

/** A count that a counter shows. */
data class CountState(val count: Long)

/** A button's label and whether it can be pressed. */
data class ActionState(val label: String, val enabled: Boolean = true)

/** A card's title and body text. */
data class CardState(val title: String, val body: String)

/** A chip's label and whether it is selected. */
data class ChipState(val label: String, val selected: Boolean = false)

/** The number that a badge shows. */
data class BadgeState(val count: Int)

/** A tile's title. */
data class TileState(val title: String)

/** A row's label and its value. */
data class RowState(val label: String, val value: String)
