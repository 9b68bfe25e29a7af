package models

/** One option of a chip list that can be switched on and off: its [label], and whether it is [selected]. */
data class ToggleOption(val label: String, val selected: Boolean)

/** A chip group's options: the ones it offers ([available]) and the ones chosen ([selected]). */
data class ChipGroupState(val available: List<Any?>, val selected: List<Any?>)
