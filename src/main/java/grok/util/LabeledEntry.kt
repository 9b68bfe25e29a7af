package grok.util

/** An entry that lists refer to by its id. */
data class LabeledEntry(val id: String)
