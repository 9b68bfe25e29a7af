/*
 * Lays out one autoplay feed item inside a Box: a thumbnail, the reply options, then the autoplay
 * surface, drawn in that order. The item counts as focused only when focusRequestKey equals the
 * item's feedListener and is not null. The click callbacks are wrapped in remembered lambdas
 * before they reach the surface.
 */
package app.ui.focushighlight

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import app.settings.FeedSettings
import app.media.ConversationRequest
import app.ui.autoplay.AutoPlayItemSurface
import app.helpers.displayNameOrDefault
import userui.ItemScope
import video.option.FeedListener
import video.option.PlayerItemRenderer

@Composable
fun ItemScope.AutoPlayItemContent(
    item: PlayerItemRenderer,
    activeKey: FeedListener?,
    playerContent: FeedSettings,
    onFocusChanged: ConversationRequest,
    clickAction: (ConversationRequest, Any?) -> Unit,
    focusRequestKey: FeedListener?,
    overflowManager: (FocusRequester?) -> Unit,
    focusRequester: FocusRequester?,
    focusedState: MutableState<Color>
) {
    Box(Modifier) {

        // The safe call makes txt null when activeKey is null, so the thumbnail then gets no text.
        val txt = activeKey?.displayNameOrDefault()

        ThumbnailItem(
            thumbnail = item.thumbnail,
            item = item,
            text = txt,
            alpha = 0f,
            playerContent = playerContent
        )

        val currentlyVisible = !visible
        ReplyOptions(
            item = item,
            key = item.key,
            isContentVisible = currentlyVisible,
            onToggleVisibility = onFocusChanged,
            clickAction = clickAction,
            onDeleteCallback = item.onDelete
        )

        // If both keys are null this is true, which is why the call below also checks for null.
        val isTrulyFocused = focusRequestKey == item.feedListener
        // Reading .value here subscribes this composable, so a change to the shared color
        // recomposes it.
        val highlightColor = focusedState.value

        // remember keeps this lambda's identity across recompositions until onFocusChanged or
        // clickAction changes, and it binds onFocusChanged as the request passed to clickAction.
        val scaleHandler: (Any?) -> Unit = remember(onFocusChanged, clickAction) {
            { value -> clickAction(onFocusChanged, value) }
        }

        // The lambda is rebuilt only when overflowManager or focusRequester changes, and it passes
        // the current focusRequester, which may be null.
        val clickHandler: () -> Unit = remember(overflowManager, focusRequester) {
            { overflowManager(focusRequester) }
        }

        // Focused only on a real non-null match: for example, both keys null gives isTrulyFocused
        // true but passes false.
        AutoPlayItemSurface(
            isTrulyFocused && (focusRequestKey != null),
            item.media,
            scaleHandler,
            clickHandler,
            item.thumbnail,
            null,
            highlightColor,
            0L
        )
    }
}
