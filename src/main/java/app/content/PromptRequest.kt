package app.content

/** What asked for a page of feed content. */
sealed interface RequestSource

/** A prompt the user submitted. */
data object PromptSource : RequestSource

/** The next page, loaded while the user scrolls. */
data object LoadMoreInBackground : RequestSource

/** A request for feed content; [replace] drops the items already shown. */
data class PromptRequest(
    val source: RequestSource,
    val replace: Boolean,
)
