/*
 * Shows the conversation top bar inside a Row. It takes private mode and streaming status from the
 * conversation model and the navigate-up flag from the scroll-behavior state.
 */
package app.conversation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.ConversationAppBar(
    component: GrokConversationComponent,
    shouldShowBackButton: Boolean,
    shouldLockContextualModel: Boolean?,
    backgroundColor: Color,
    conversationStateModel: MutableState<ConversationModel>,
    scrollBehaviorState: MutableState<TopAppBarScrollBehaviorState>
) {
    Row {
        // Reading both MutableState values here makes this composable recompose when the model or
        // the scroll state changes. Bar events go straight to the component's onEvent.
        ConversationTopBar(
            component::onEvent,
            shouldShowBackButton,
            conversationStateModel.value.privateMode,
            conversationStateModel.value.isStreaming,
            shouldLockContextualModel,
            containerColor = backgroundColor,
            canNavigateUp = scrollBehaviorState.value.canNavigateUp
        )
    }
}
