@file:JvmMultifileClass
@file:JvmName("DialogsKt")

package app.photopicker

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import conversation.ConversationEventBase
import developers.DeveloperList
import preference.widget.ComposableCallWrapper
import prefs.FeedSettings
import runtime.block

/*
 * The developer dialogs in the compiled form that their restart block (ComposableCallWrapper
 * variants 5 and 6) calls again, as the class DialogsKt that Java callers name.
 */

/**
 * The developer list as a dialog over [modifier]: "Select" hands [developers] to [onSelect],
 * "Remove" to [onRemove] (both only while [enabled]); dismissing runs [onDismissRequest].
 */
@Suppress("UNCHECKED_CAST")
fun showDeveloperList(
    settings: FeedSettings?,
    developers: DeveloperList?,
    enabled: Boolean,
    onDismissRequest: Function0<*>,
    onSelect: Function1<*, *>,
    onRemove: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1966422155)
    runComposable(composer) {
        AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            modifier = modifier ?: Modifier,
            title = { Text("Developers") },
            confirmButton = {
                Row {
                    TextButton(onClick = { (onRemove as (Any?) -> Any?).invoke(developers) }, enabled = enabled) { Text("Remove") }
                    TextButton(onClick = { (onSelect as (Any?) -> Any?).invoke(developers) }, enabled = enabled) { Text("Select") }
                }
            },
            dismissButton = { TextButton(onClick = { onDismissRequest.invoke() }) { Text("Cancel") } },
        )
    }
    composer.endRestartGroup()?.block =
        ComposableCallWrapper(settings, developers, enabled, onDismissRequest, onSelect, onRemove, modifier, changed)
}

/**
 * A conversation [event]'s options as a dialog over [modifier]: "Edit" runs [onEdit], "Delete"
 * [onDelete], "OK" hands [event] to [onAction] (the three only while not [updating]); "Cancel" and
 * dismissing run [onCancel].
 */
@Suppress("UNCHECKED_CAST")
fun showConversationEvent(
    event: ConversationEventBase?,
    updating: Boolean,
    onEdit: Function0<*>,
    onDelete: Function0<*>,
    onAction: Function1<*, *>,
    onCancel: Function0<*>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1183620513)
    runComposable(composer) {
        AlertDialog(
            onDismissRequest = { onCancel.invoke() },
            modifier = modifier ?: Modifier,
            title = { Text("Conversation event") },
            confirmButton = {
                Row {
                    TextButton(onClick = { onEdit.invoke() }, enabled = !updating) { Text("Edit") }
                    TextButton(onClick = { onDelete.invoke() }, enabled = !updating) { Text("Delete") }
                    TextButton(onClick = { (onAction as (Any?) -> Any?).invoke(event) }, enabled = !updating) { Text("OK") }
                }
            },
            dismissButton = { TextButton(onClick = { onCancel.invoke() }) { Text("Cancel") } },
        )
    }
    composer.endRestartGroup()?.block =
        ComposableCallWrapper(event, updating, onEdit, onDelete, onAction, onCancel, modifier, changed)
}
