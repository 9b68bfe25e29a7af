// A page of the tabbed range screen: its summary's label, its start and end, and the text of each of its three tabs.
package schedule

data class PageState(
    val summary: PageSummary,
    val start: String,
    val end: String,
    val tabs: List<String> = emptyList(),
)

data class PageSummary(val label: String)
