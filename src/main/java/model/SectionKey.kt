package model

/** The key of a feed section (its id), as the feed's composables compare the selected one. */
data class SectionKey(val id: String)
