package views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.factories.Data
import app.factories.DeleteConfirmationDialogState
import app.factories.DeleteConfirmed
import app.factories.DialogDismissed
import app.factories.LoadingSpinner
import app.factories.RecentlyDeletedItem
import app.factories.RestoreRequested
import app.factories.SourceFileWrapper
import composebridge.runComposable
import ids.ItemKey
import models.ToggleOption

/** The recently deleted screen's and the option chips' views, for code in compiled-Compose form. */
object Views {
    /** The list could not be loaded: a centred message. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun errorState(modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Something went wrong", style = MaterialTheme.typography.bodyLarge)
            }
        }
    }

    /**
     * The loaded items of [content]; a tap on one asks [onAction] to open its menu. When
     * [loadingMore], the list ends in a spinner that calls [onLoadMore].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun itemList(
        content: Data, onAction: (Any?) -> Any?, loadingMore: Boolean, onLoadMore: () -> Any?, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            LazyColumn((modifier ?: Modifier).fillMaxSize()) {
                items(content.items) { entry ->
                    RecentlyDeletedItem(entry) { onAction(SourceFileWrapper(it.historyItem.key)) }
                }
                if (loadingMore) {
                    item { LoadingSpinner(content) { onLoadMore() } }
                }
            }
        }
    }

    /** The heading above the recently deleted items. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun listHeader(modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(
                "Recently deleted",
                (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 12.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    /** The delete confirmation dialog, shown while [dialog] is shown for an item; its buttons tell [onAction]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun dialogHost(dialog: DeleteConfirmationDialogState, onAction: (Any?) -> Any?, composer: Composer, changed: Int) {
        if (dialog !is DeleteConfirmed) return
        val id = dialog.item as ItemKey
        runComposable(composer) {
            AlertDialog(
                onDismissRequest = { onAction(DialogDismissed) },
                confirmButton = { TextButton(onClick = { onAction(RestoreRequested(id)) }) { Text("Delete") } },
                dismissButton = { TextButton(onClick = { onAction(DialogDismissed) }) { Text("Cancel") } },
                title = { Text("Delete permanently?") },
            )
        }
    }

    /** The menu sheet's restore button. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun restoreButton(changed: Int, modifier: Modifier?, onClick: () -> Any?, composer: Composer) {
        runComposable(composer) {
            Button(onClick = { onClick() }, modifier = modifier ?: Modifier) { Text("Restore") }
        }
    }

    /** The menu sheet's delete button, in the error colour. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun deleteButton(changed: Int, modifier: Modifier?, onClick: () -> Any?, composer: Composer) {
        runComposable(composer) {
            Button(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            ) { Text("Delete") }
        }
    }

    /** A chip for [option], selected when the option is; a tap calls [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun optionChip(option: ToggleOption, onClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            FilterChip(
                selected = option.selected,
                onClick = { onClick() },
                label = { Text(option.label) },
                modifier = (modifier ?: Modifier).fillMaxWidth(),
            )
        }
    }

    /**
     * The item menu sheet while [selection] is open on an item: a dialog whose restore and delete
     * buttons (ComposeLambdaHolder kind 5) hand [onAction] the item's action; dismissing tells it
     * MenuDismissed. (A plain dialog: material3's modal bottom sheet never settles under Robolectric,
     * where the app's tests run.)
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun actionSheet(selection: app.factories.MenuSheetState, onAction: (Any?) -> Any?, composer: Composer, changed: Int) {
        if (selection !is app.factories.MenuSheetStateHolder) return
        runComposable(composer) {
            androidx.compose.ui.window.Dialog(onDismissRequest = { onAction(app.factories.MenuDismissed) }) {
                androidx.compose.material3.Surface(shape = MaterialTheme.shapes.large) {
                    androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
                        app.dispatch.ComposeLambdaHolder(5, onAction, selection)
                            .invoke(this, androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }
}
