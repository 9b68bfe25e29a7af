package app.imagefeed.model

import app.content.ImageWithPrompt
import app.imagine.model.FeatureConfigHolder
import app.imagine.model.MediaShareState
import app.paging.TemplatesHolder

/** What the media library shows; [pending] is the action waiting for the user's confirmation. */
data class MediaLibraryState(
    val templates: TemplatesHolder,
    val featureConfig: FeatureConfigHolder,
    val pending: Any?,
    val share: MediaShareState,
)

/** One item of the library; an item without [media] can't be opened. */
data class MediaLibraryItem(val media: ImageWithPrompt?, val showSource: Boolean)

/** Input of the media library screen. */
sealed interface MediaLibraryEvent

data class ItemClicked(val item: MediaLibraryItem) : MediaLibraryEvent

/** [action] was chosen on [item]; [anchor] is the video it was chosen on, if any. */
data class ActionClicked(val action: Any, val item: MediaLibraryItem, val anchor: Any?) : MediaLibraryEvent

/** The end of the list came into view; the feed screens send the same event (a [imagegen.ui.FeedEvent] too). */
data object LoadMoreRequested : MediaLibraryEvent, imagegen.ui.FeedEvent

data object BackClicked : MediaLibraryEvent

data object UpgradeClicked : MediaLibraryEvent

data object PendingDismissed : MediaLibraryEvent

data class ActionCancelled(val value: Any) : MediaLibraryEvent

data object ShareSheetDismissed : MediaLibraryEvent

data object RefreshRequested : MediaLibraryEvent
