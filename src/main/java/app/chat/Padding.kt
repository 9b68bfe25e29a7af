package app.chat

/** Share the chosen [items] (feed images) through the share target at [target]. */
data class Padding(val target: Int, val items: List<Any?>)
