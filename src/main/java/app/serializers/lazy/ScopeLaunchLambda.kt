/*
 * Connects pointer input to the coroutine scope that timedCollect launches its jobs into.
 */
package app.serializers.lazy

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [timedCollect] for each gesture of [flow].
 */
suspend fun CoroutineScope.scopeLaunch(
    flow: PointerInputScope,
    body: suspend AwaitOwner.(PointerInputChange) -> Unit,
    onResult: (Offset) -> Unit,
    handler: AwaitOwner
) {
    flow.collectWith {
        // The labelled this passes the enclosing CoroutineScope, because inside this block the
        // receiver is the pointer-event scope.
        timedCollect(this@scopeLaunch, body, onResult, handler)
    }
}
