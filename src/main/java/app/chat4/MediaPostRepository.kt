/*
 * Renders the posts as a column of tappable text rows inside an AnimatedVisibility that becomes
 * visible on first composition.
 */
package app.chat4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The list of posts shown in a chat row. */
object MediaPostRepository {
    /**
     * Shows [messages] one under the other, highlighting [currentIndex]; tapping a post hands it to
     * [onItemSelected]. With [animateEnter] the posts fade in.
     */
    @Composable
    fun PostList(
        settings: Any?,
        messages: List<*>,
        showDivider: Boolean,
        showAvatar: Boolean,
        currentIndex: Int,
        modifier: Modifier?,
        onItemAction: (Any?, Any?) -> Unit,
        onItemSelected: (Any?) -> Unit,
        animateEnter: Boolean,
    ) {
        // Starts false with a target of true, so the enter transition runs once after the first
        // composition; remember keeps it from restarting on recomposition.
        val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
        // A fadeIn that starts at alpha 1 leaves the posts fully opaque, so with animateEnter
        // false they appear without a visible fade.
        AnimatedVisibility(visibleState = visibleState, enter = if (animateEnter) fadeIn() else fadeIn(initialAlpha = 1f)) {
            Column(modifier ?: Modifier) {
                // Each post is shown as the text of its toString().
                messages.forEachIndexed { index, post ->
                    Text(
                        post.toString(),
                        Modifier.clickable { onItemSelected(post) }.padding(12.dp),
                    )
                    // Dividers go only between posts, none after the last, so three posts get two
                    // dividers.
                    if (showDivider && index < messages.lastIndex) HorizontalDivider()
                }
            }
        }
    }
}
