package app.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.RowScope

/** The conversation screen's component, as its top bar and content see it. */
interface GrokConversationComponent {
    /** The conversation's saved state, as the home scaffold reads it; null when the conversation keeps none. */
    val state: kotlinx.coroutines.flow.StateFlow<ConversationState>? get() = null

    /** The conversation's voice mode, as the home top bar reads it; null when it has none. */
    fun e(): j2.i_2? = null

    fun onEvent(event: ConversationEventMarker)

    /** The page state the home screen shows of this conversation (an answer in flight or not). */
    fun p(): kotlinx.coroutines.flow.StateFlow<e0.j>

    /** The model picker's state, as the top bar reads it; null when the conversation has no picker. */
    val modelSelector: kotlinx.coroutines.flow.StateFlow<app.modelselector.ModelSelectorState>? get() = null

    /** An event of the model picker (open, close, pick a model). */
    fun onModelSelectorEvent(event: app.modelselector.ModelSelectorEvent) {}
}

/** The content under the top bar. */
interface ContentComposable

/**
 * Top bar of the conversation: back (when [showBack]) or menu, the [title], a spinner while the answer
 * streams, a lock while in private mode or a locked model, then the [actions].
 */
@Suppress("DEPRECATION")
@Composable
fun RowScope.ConversationTopBar(
    onEvent: (ConversationEventMarker) -> Unit,
    showBack: Boolean,
    privateMode: Boolean,
    isStreaming: Boolean,
    lockContextualModel: Boolean?,
    containerColor: Color,
    canNavigateUp: Boolean,
    title: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    Row(Modifier.fillMaxWidth().background(containerColor).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (showBack || canNavigateUp) {
            IconButton(onClick = { onEvent(OnBackRequest) }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        } else {
            IconButton(onClick = { onEvent(OnMenuRequest) }) { Icon(Icons.Filled.Menu, contentDescription = null) }
        }
        title()
        Spacer(Modifier.weight(1f))
        if (isStreaming) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        if (privateMode || lockContextualModel == true) {
            Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.padding(12.dp))
        }
        actions()
    }
}
