package imagegen.ui

import app.grok.media.EntryOrigin
import app.grok.media.SheetVisibility

/** The entry origin dialog was dismissed without a choice. */
data object EntryOriginDismissed : FeedEvent

/** The user made [choice] in the entry origin dialog shown for [origin]. */
data class EntryOriginConfirmed(val origin: EntryOrigin, val choice: Any?) : FeedEvent

/**
 * The end of the feed grid was reached: the same event as the media library's, which is also a
 * [FeedEvent].
 */
typealias LoadMoreRequested = app.imagefeed.model.LoadMoreRequested

/** The feed hint was tapped. */
data object FeedHintClicked : FeedEvent

/** [option] was chosen in the options sheet shown as [visibility]. */
data class OptionSelected(val visibility: SheetVisibility.Shown, val option: Any?) : FeedEvent

/** The options sheet was closed. */
data object OptionsSheetDismissed : FeedEvent
