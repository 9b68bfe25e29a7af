package app.tags

/** The tags field now reads [tags]. */
data class TagsUpdated(val tags: String)
