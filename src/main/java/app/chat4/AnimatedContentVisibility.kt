/*
 * Wraps a chat message as a composable content lambda for an animated-visibility block. When
 * invoked, it passes the message's list, avatar flag and current index, along with the stored
 * settings and flags, to MediaPostRepository.PostList.
 */
package app.chat4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import chat.ChatMessage
import feed.FeedSettings

class AnimatedContentVisibility(
    val message: ChatMessage,
    val settings: FeedSettings,
    val showDivider: Boolean,
    val onDismiss: (Any?) -> Unit,
    val animateEnter: Boolean
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val messages = message.messages
        // Both callbacks pass only the item on to onDismiss. Keying remember on onDismiss rebuilds
        // them only when that callback changes.
        val onItemAction = remember(onDismiss) { { _: Any?, item: Any? -> onDismiss(item) } }
        val onItemSelected = remember(onDismiss) { { item: Any? -> onDismiss(item) } }
        MediaPostRepository.PostList(
            settings,
            messages,
            showDivider,
            message.showAvatar,
            message.currentIndex,
            null,
            onItemAction,
            onItemSelected,
            animateEnter
        )
    }
}
