package app.photopicker.ui

import common.SuspendingSource
import kotlinx.coroutines.CoroutineScope
import model.PickerAction

/**
 * Waits for [source], then triggers the callbacks.
 */
fun DelayedSelectionLambda(
    source: SuspendingSource,
    onAction: (PickerAction?) -> Unit,
    onDone: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    source.await()
    onAction(PickerAction)
    onDone()
}
