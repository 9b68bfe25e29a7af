package app.imagefeed.model

import app.imagine.model.FeatureConfigHolder
import app.imagine.model.FeedAction
import app.imagine.model.PendingTarget
import app.imagine.model.SheetState
import app.grok.media.MediaSelection
import app.paging.TemplatesHolder

/**
 * What the image feed screen shows; [pending] is the action waiting for the user's confirmation,
 * [selection] the media picked and where they are shared to.
 */
data class ImageFeedState(
    val templates: TemplatesHolder,
    val featureConfig: FeatureConfigHolder,
    val sheet: SheetState,
    val pending: Any?,
    val selection: MediaSelection = MediaSelection(),
)

/** Input of the image feed screen. */
sealed interface ImageFeedEvent

/** An item of the feed was tapped; [target] is opened. */
data class FeedItemClicked(val target: Any) : ImageFeedEvent

/** [action] was chosen on the item of container [containerId]. */
data class FeedActionClicked(val containerId: String, val action: FeedAction) : ImageFeedEvent

/** The end of the feed was reached. */
data object FeedLoadMoreRequested : ImageFeedEvent

data object FeedBackClicked : ImageFeedEvent

/** The upgrade button of the rate limit notice was tapped. */
data object FeedUpgradeClicked : ImageFeedEvent

/** The options sheet was opened or closed. */
data object SheetToggled : ImageFeedEvent

/** A share destination was chosen for the item of container [containerId]. */
data class DestinationSelected(val destination: Any, val containerId: String) : ImageFeedEvent

/** Pull to refresh. */
data object FeedRefreshRequested : ImageFeedEvent

/** The pending action's prompt was dismissed. */
data object FeedPendingDismissed : ImageFeedEvent

/** The user confirmed [action] on [target]. */
data class PendingActionConfirmed(val action: Any, val target: PendingTarget) : ImageFeedEvent

/** The running action [value] was cancelled. */
data class FeedActionCancelled(val value: Any) : ImageFeedEvent

/** Output: show the message of a finished action. */
data class ShowActionMessage(val message: Any?)

/** Output: show a notice about the media. */
data class ShowMediaNotice(val notice: Any?)
