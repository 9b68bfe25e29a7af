package mediacontent

/** What the media library's grid shows. */
sealed interface MediaContentState

/** The first page is loading. */
data object MediaContentLoading : MediaContentState

/** The library's [items]; [refreshing] while a refresh runs. */
data class MediaContentItems(val items: List<Any>, val refreshing: Boolean = false) : MediaContentState

/** The library is empty. */
data object MediaContentEmpty : MediaContentState

/** Loading failed with [error]. */
data class MediaContentFailed(val error: Throwable?) : MediaContentState
