package model

/** One entry of a panel: its [id] and the [title] shown. */
data class EntryItem(val id: String, val title: String)

/** A panel's entries and the id of the highlighted one ([highlight], null for none). */
data class PanelState(val entries: List<EntryItem> = emptyList(), val highlight: String? = null)

/** The text shown under a panel ([content]). */
data class FooterState(val content: String)
