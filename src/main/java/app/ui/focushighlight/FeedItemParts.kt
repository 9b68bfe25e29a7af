package app.ui.focushighlight

import androidx.compose.ui.focus.focusTarget
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import app.content.ImageWithPrompt
import app.grok.media.ContentState
import app.grok.media.EditAction
import app.grok.media.ModeState
import app.grok.media.FeedEntry
import app.media.FeedListener
import autoplay.AutoPlayer
import composebridge.runComposable
import model.PlayableState
import uikit.SharedScope

/** The key under which a feed image joins a shared-element transition. */
val FeedListener.sharedKey: String
    get() = "feed-image-$id"

/**
 * The dim layer of a feed cell (kind 1): while another image than this cell's [image] is focused,
 * the cell's content is drawn under a scrim of [alpha]; otherwise it is drawn as it is.
 */
class DimLayer(
    private val focusedImage: FeedListener?,
    private val image: FeedListener?,
    private val alpha: Float,
    private val kind: Int,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawWithContent {
        drawContent()
        if (focusedImage != null && focusedImage != image && alpha > 0f) drawScrim(alpha)
    }
}

/** Moves the focus to a feed cell (kind 0: a long press focuses the cell's [handle]). */
class FocusRequestAction(private val handle: FocusRequester, private val kind: Int) : () -> Unit {
    override fun invoke() {
        handle.requestFocus()
    }
}

/** The focus target of a feed cell. */
object FocusTargets {
    /** The cell can take focus through [handle]; [onPositioned] gets its layout coordinates. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun focusTarget(modifier: Modifier, handle: FocusRequester, onPositioned: Function2<*, *, *>, composer: Composer): Modifier =
        modifier.focusRequester(handle)
            .onGloballyPositioned { (onPositioned as (Any?, Any?) -> Any?).invoke(it, null) }
            .focusTarget()
}

/** Composable pieces shared by every feed cell. */
object FeedItemSingletons {
    /** The indicator of a cell whose video can play: a play mark. */
    @JvmField
    val IndicatorContent: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, contentDescription = "Video", tint = Color.White) }
}

/**
 * The inside of a feed cell (a composable lambda over the cell's [AutoPlayer]): its image, which
 * plays the cell's finished video while the cell has its turn, and its controls (progress,
 * video and edit buttons), which hand an image with its prompt and the chosen action (make a
 * video, edit) on to [onMediaActionClicked].
 */
class FeedItemContent(
    val feedItem: FeedEntry,
    val details: ImageWithPrompt?,
    val scope: SharedScope?,
    val mediaState: ContentState?,
    val onMediaActionClicked: (Any?, Any?) -> Unit,
    val focusedImage: FeedListener?,
    val onFocusedImageChange: (FeedListener?) -> Unit,
    val focusControl: FocusManager,
    val position: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(player: Any?, composer: Any?, changed: Any?): Any? {
        player as AutoPlayer
        runComposable(composer as Composer) {
            Box(Modifier.fillMaxSize()) {
                ThumbnailItem(player, mediaState as? PlayableState, feedItem, feedItem.prompt, 0.6666667f, scope, currentComposer, 0)
                // The video button (regenerate set) makes a video of the image, the edit button edits it.
                ReplyOptions(feedItem, mediaState, !player.isPlaying(), details,
                    { post, video -> onMediaActionClicked(post, if (video) ModeState(null) else EditAction) }, true, currentComposer, 0)
            }
        }
        return Unit
    }
}

/** The restart block of a feed cell ([FeedItem]). */
class FeedItemRestart(
    private val feedItem: FeedEntry,
    private val onItemClicked: (FeedEntry) -> Unit,
    private val onMediaActionClicked: (Any?, Any?) -> Unit,
    private val focusedImage: FeedListener?,
    private val onFocusedImageChange: (FeedListener?) -> Unit,
    private val index: Int,
    private val autoPlayGroupId: String,
    private val modifier: Modifier,
    private val scope: SharedScope?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        FeedItem(feedItem, onItemClicked, onMediaActionClicked, focusedImage, onFocusedImageChange, index, autoPlayGroupId, modifier, scope,
            composer, changed or 1, defaults)
    }
}
