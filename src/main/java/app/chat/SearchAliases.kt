package app.chat

/** Loaded search results, as the list's event. */
typealias ChatLoaded = KeywordSearchData

/** The search controller, seen as the owner of the list's date format. */
typealias ChatController = GrokSearchController

/** Formatter for the dates of the search list. */
val GrokSearchController.formatter: ChatDateFormatter get() = ChatDateFormatter
