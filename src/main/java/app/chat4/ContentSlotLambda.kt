/*
 * Renders one of six Compose UI slots, chosen by caseId, by casting the untyped data and callback
 * to the types each case expects. Most cases wrap the callback in a remembered adapter keyed on
 * its inputs, so recomposition reuses the same adapter until those inputs change. Only case 3
 * reads the invoke receiver, which it treats as the scaffold padding. Passing objects that don't
 * match caseId fails with a ClassCastException during composition.
 */
package app.chat4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera2.CallbackAdapter
import app.chat.ChatItemWrapper
import app.config.FeedSettings
import app.design.MessageCopyContent
import callbacks.ChatCallbackLambda
import com.google.android.gms.internal.measurement.n2_2
import content.ChatContentState
import controllers.SettingsController
import footer.ListFooterButton
import footer.isBusy
import lists.ListContentLambda
import qb.b_2
import screens.SettingsContent
import selection.SelectionContent
import selection.SelectionHeader
import selectionstate.SelectionState
import selectionstate.SizeChangedEffect

/**
 * caseId selects the branch in invoke, and any value other than 0 to 4 falls to the else branch.
 */
class ContentSlotLambda(
    val caseId: Int,
    val data: Any?,
    val callback: Any?
) {
    /**
     * Builds the selection slot: caseId is fixed to 4, with the SelectionState as data.
     */
    constructor(
        callback: Function1<*, *>,
        selectionState: SelectionState
    ) : this(4, selectionState, callback)

    /**
     * The receiver is ignored by every case except 3, where it must be PaddingValues.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        when (caseId) {
            0 -> {
                val item = data as ChatItemWrapper
                // Nothing is drawn when the wrapped item has no message or its message has no
                // layoutInfo.
                val layoutInfo = item.message?.layoutInfo
                if (layoutInfo != null) {
                    val onAction = callback as Function1<*, *>
                    // Keyed on both the callback and the item, so a new item or callback rebuilds
                    // the copy handler; otherwise the same instance survives recomposition.
                    val onCopy = remember(onAction, item) {
                        ChatCallbackLambda(12, onAction, item)
                    }
                    MessageCopyContent(layoutInfo, onCopy, null)
                }
            }
            1 -> {
                val onScrollToItem = callback as Function2<*, *, *>
                // Remembering the content lambda keeps the LazyColumn content stable until data or
                // the scroll callback changes.
                val listContent = remember(data, onScrollToItem) {
                    ListContentLambda(8, data, onScrollToItem)
                }
                LazyColumn(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = listContent
                )
            }
            2 -> {
                // The footer button is disabled while isBusy reports true for the state passed as
                // callback.
                val enabled = !isBusy(callback as MutableState<*>)
                ListFooterButton(null, data as Function0<*>, enabled)
            }
            3 -> {
                val paddingValues = receiver as PaddingValues
                // IME insets are applied before fillMaxSize, so the content fills only the space
                // left above the keyboard.
                val modifier = Modifier.windowInsetsPadding(WindowInsets.ime).fillMaxSize()
                val settings = data as FeedSettings
                val animationSpec = b_2.T(n2_2.U(), null, 6)
                // Combines the settings controller with the padding taken from the receiver.
                val contentState = ChatContentState(callback as SettingsController, paddingValues)
                SettingsContent(settings.currentScreen, modifier, animationSpec, contentState)
            }
            4 -> {
                val onSelect = callback as Function1<*, *>
                val selectHandler = remember(onSelect) {
                    CallbackAdapter(onSelect, 27)
                }
                SelectionContent(Modifier.fillMaxWidth(), selectHandler, (data as SelectionState).selection)
            }
            else -> {
                SelectionHeader(Modifier.fillMaxWidth())
                // Only the collection's size is used, so the effect restarts when the item count
                // changes, not when items are replaced in place.
                val itemCount = (data as Collection<*>).size
                val onCountChanged = callback as Function1<*, *>
                val countEffect = remember(onCountChanged) {
                    SizeChangedEffect(onCountChanged, null)
                }
                LaunchedEffect(itemCount, countEffect)
            }
        }
    }
}
