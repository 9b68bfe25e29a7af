package options

/** How a legacy imagine feed starts: its [filter] and whether it opens in the gallery. */
data class FeedOptions(val filter: Any, val gallery: Boolean)
