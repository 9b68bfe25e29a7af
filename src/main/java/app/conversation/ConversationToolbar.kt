/*
 * Draws the conversation's top bar inside the caller's insets, and under it the model list while
 * the picker is open. The component's state flow drives the spinner and the share and new-chat
 * buttons. Its picker flow drives the label and the list. Taps on the bar send conversation events
 * through onEvent, and taps on the picker send open, close and select events through
 * onModelSelectorEvent. The plus operator gives a padding that sums two paddings side by side.
 */
package app.conversation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.R
import app.modelselector.ModelSelectorDisable
import app.modelselector.ModelSelectorEnable
import app.modelselector.ModelSelectorEvent
import app.modelselector.ModelSelectorSelect
import dev.chrisbanes.haze.HazeState

/**
 * The conversation's toolbar over its content, inset by [padding]'s top and sides: the top bar over
 * [component]'s state (a spinner while an answer streams; share and new chat while a conversation is
 * open; the model picker while the configuration gives models), and under it the picker's models
 * while it is open.
 */
@Composable
fun toolbar(
    content: ContentComposable,
    hazeState: HazeState,
    padding: State<PaddingValues>,
    component: GrokConversationComponent,
    modifier: Modifier?,
) {
    // Reading the State here recomposes the toolbar when the insets change; only start, top and
    // end are applied, and the bottom inset is left out.
    val insets = padding.value
    // Start and end are resolved to left or right by this direction, so in a right-to-left layout
    // the start inset pads the right side.
    val layoutDirection = LocalLayoutDirection.current
    // With no state flow, the bar is drawn from a freshly built ConversationState.
    val state = component.state?.collectAsState()?.value ?: ConversationState()
    // A null picker state hides both the picker label and the model list.
    val picker = component.modelSelector?.collectAsState()?.value
    // Keys are short ids shown to the user and values are model ids; selection compares and sends
    // model ids.
    val models = state.shortIdToModelId
    Column(
        (modifier ?: Modifier).padding(
            start = insets.calculateStartPadding(layoutDirection),
            top = insets.calculateTopPadding(),
            end = insets.calculateEndPadding(layoutDirection),
        )
    ) {
        Row {
            ConversationTopBar(
                onEvent = component::onEvent,
                showBack = false,
                privateMode = false,
                isStreaming = state.isProcessing,
                lockContextualModel = null,
                containerColor = Color.Transparent,
                canNavigateUp = false,
                title = {
                    if (picker != null && models.isNotEmpty()) {
                        // Reverse lookup: with {"fast" to "m-1"} and "m-1" selected, the label is
                        // "fast"; if no value matches, including a null selection, it falls back
                        // to the string resource.
                        val label = models.entries.firstOrNull { it.value == picker.selectedModelId }?.key
                        ModelPickerLabel(label ?: stringResource(R.string.conversation_model)) {
                            // The same tap toggles the list: an open picker sends Disable and a
                            // closed one sends Enable.
                            component.onModelSelectorEvent(if (picker.enabled) ModelSelectorDisable else ModelSelectorEnable)
                        }
                    }
                },
                actions = {
                    if (state.conversationId != null) {
                        // Share is offered only once the conversation has an id.
                        IconButton(onClick = { component.onEvent(OnShareRequest(null)) }) {
                            Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.conversation_share))
                        }
                    }
                    if (state.conversationId != null || state.isProcessing) {
                        // New chat is sent as OnBackRequest and also shows while the first answer
                        // is still processing, before any id exists.
                        IconButton(onClick = { component.onEvent(OnBackRequest) }) {
                            Icon(Icons.Filled.Create, contentDescription = stringResource(R.string.conversation_new_chat))
                        }
                    }
                },
            )
        }
        // This checks the picker alone, so an open picker with an empty map draws an empty column.
        if (picker?.enabled == true) {
            ModelOptions(models, picker.selectedModelId, component::onModelSelectorEvent)
        }
    }
}

/** The picker's label: the picked model's short id (or "Model"); a tap opens or closes the list. */
@Composable
private fun ModelPickerLabel(label: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the 8 dp padding is part of the tap target.
    Row(Modifier.clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label)
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }
}

/** The models of [models] by short id, the [selected] one checked; a tap picks one. */
@Composable
private fun ModelOptions(models: Map<String, String>, selected: String?, onEvent: (ModelSelectorEvent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Rows follow the map's iteration order.
        for ((shortId, modelId) in models) {
            // The whole padded row is tappable, and the tap sends the model id, not the short id.
            Row(
                Modifier.fillMaxWidth().clickable { onEvent(ModelSelectorSelect(modelId)) }.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight takes the free width, pushing the check mark to the row's end.
                Text(shortId, Modifier.weight(1f))
                // A null selection matches no row, so nothing is checked.
                if (modelId == selected) Icon(Icons.Filled.Check, contentDescription = null)
            }
        }
    }
}

/** Both paddings added on each side. */
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues = object : PaddingValues {
    // Each side is computed on every call from both operands; for example, 8 dp plus 4 dp gives 12
    // dp on the left in either direction.
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        this@plus.calculateLeftPadding(layoutDirection) + other.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding(): Dp = this@plus.calculateTopPadding() + other.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        this@plus.calculateRightPadding(layoutDirection) + other.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp = this@plus.calculateBottomPadding() + other.calculateBottomPadding()
}
