package app.search.ui

/** What a search status row stands for: a search step with its own row, or another kind shown by its titles. */
enum class SearchStatusType {
    Search,
    Other,
}
