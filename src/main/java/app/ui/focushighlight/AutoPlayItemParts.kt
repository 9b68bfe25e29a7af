package app.ui.focushighlight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.grok.media.ContentState
import app.grok.media.EditAction
import app.grok.media.ModeState
import app.media.ConversationRequest
import app.settings.FeedSettings
import autoplay.AutoPlayer
import model.PlayableState
import userui.ItemScope
import video.option.FeedListener
import video.option.PlayerItemRenderer

/** The finished video that plays over the cell's thumbnail, if its video is ready. */
val PlayerItemRenderer.thumbnail: PlayableState?
    get() = mediaState as? PlayableState

/** The state of the cell's video (none, generating, ready), which picks the cell's controls. */
val PlayerItemRenderer.key: ContentState?
    get() = mediaState

/** The state of the cell's video, as the focus layer over the cell gets it. */
val PlayerItemRenderer.media: ContentState?
    get() = mediaState

/** The cell's image: what the focus highlight compares with the focused image. */
val PlayerItemRenderer.feedListener: FeedListener?
    get() = image

/**
 * Whether the cell's content button makes a video of the post (true) rather than editing it:
 * a feed cell's content button always makes the video, as the feed's own cells pass.
 */
val PlayerItemRenderer.onDelete: Boolean
    get() = true

/**
 * [ThumbnailItem] as a cell's autoplay content calls it (named arguments, in its player's scope):
 * the cell [item]'s image with [text] as its description, the finished video [thumbnail] playing
 * over it while the scope's player has its turn, the image joining [playerContent]'s shared
 * transition.
 */
@Composable
fun ItemScope.ThumbnailItem(
    thumbnail: PlayableState?,
    item: PlayerItemRenderer,
    text: String?,
    alpha: Float,
    playerContent: FeedSettings,
) {
    ThumbnailItem(this as AutoPlayer, thumbnail, item, text, alpha, playerContent, currentComposer, 0)
}

/**
 * [ReplyOptions] as a cell's autoplay content calls it: the controls of [item] for the video state
 * [key], shown while [isContentVisible]; its buttons hand the post [onToggleVisibility] on to
 * [clickAction] with the chosen action (make a video when [onDeleteCallback] says the content
 * button makes one, else edit), as the feed's own cells do.
 */
@Composable
fun ReplyOptions(
    item: PlayerItemRenderer,
    key: ContentState?,
    isContentVisible: Boolean,
    onToggleVisibility: ConversationRequest?,
    clickAction: (ConversationRequest, Any?) -> Unit,
    onDeleteCallback: Boolean,
) {
    ReplyOptions(
        item, key, isContentVisible, onToggleVisibility,
        { post, video -> clickAction(post, if (video) ModeState(null) else EditAction) },
        onDeleteCallback, currentComposer, 0
    )
}
