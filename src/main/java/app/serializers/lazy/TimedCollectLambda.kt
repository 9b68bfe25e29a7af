package app.serializers.lazy

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Handles one gesture: waits for the first down, runs [body] unless it is the default block,
 * then waits for the up (or a cancellation) and reports the up position to [onResult].
 */
suspend fun AwaitPointerEventScope.timedCollect(
    scope_: CoroutineScope,
    body: suspend AwaitOwner.(PointerInputChange) -> Unit,
    onResult: (Offset) -> Unit,
    handler: AwaitOwner
) {
    // UNDISPATCHED runs delegateAwait at once in this thread, until its first suspension, before
    // the down is awaited.
    val job = scope_.launch(start = CoroutineStart.UNDISPATCHED) { delegateAwait(handler) }
    val change = awaitEvent()
    change.consume()

    // This compares identity, so an equal block that is a different instance still runs.
    if (body !== PointerEvents.DefaultBlock) {
        PointerEvents.launchChild(scope_, job) { body(handler, change) }
    }

    val up = awaitUpOrCancellation(PointerEventPass.Main)
    // A null up means the gesture was cancelled, and onResult is then not called.
    if (up == null) {
        PointerEvents.launchChild(scope_, job) { handler.release() }
    } else {
        up.consume()
        PointerEvents.launchChild(scope_, job) { handler.finish() }
        onResult(up.position)
    }
}
