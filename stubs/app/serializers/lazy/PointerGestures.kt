// Stands in for Compose foundation's gesture helpers awaitEachGesture and awaitFirstDown under renamed names.
package app.serializers.lazy

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Runs [block] for each gesture, one after the other. */
suspend fun PointerInputScope.collectWith(block: suspend AwaitPointerEventScope.() -> Unit) =
    awaitEachGesture(block)

/** Waits for the first pointer to go down. */
suspend fun AwaitPointerEventScope.awaitEvent(): PointerInputChange = awaitFirstDown()

/** Compose UI's Density.roundToPx under a renamed name. */
fun Density.m0(value: Dp): Int = value.roundToPx()

/** Compose foundation's waitForUpOrCancellation under a renamed name: the up change, or null when cancelled. */
suspend fun AwaitPointerEventScope.awaitUpOrCancellation(pass: PointerEventPass): PointerInputChange? =
    waitForUpOrCancellation(pass)
