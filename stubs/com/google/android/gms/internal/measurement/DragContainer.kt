// Stands in for the drag container under the renamed N1_2.R (a merged library helper): its content in a box that ends the drag when the gesture lets go.
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.lambdas2.DragHandler
import app.lambdas2.DragTarget
import composebridge.runComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preference.widget.ComposableCallWrapper
import runtime.block

/**
 * [content] in a box; while [enabled], a drag on it that is let go (or cancelled) ends [handler]'s
 * drag in [scope] and then runs [onRelease]. Its restart block is ComposableCallWrapper variant 4.
 */
internal fun dragContainer(
    target: DragTarget?,
    handler: DragHandler,
    onRelease: Function0<*>?,
    scope: CoroutineScope,
    enabled: Boolean,
    state: MutableState<*>?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-2066170390)
    runComposable(composer) {
        val release = {
            scope.launch {
                if (handler.isDragged()) handler.endDrag()
                onRelease?.invoke()
            }
            Unit
        }
        Box(Modifier.pointerInput(enabled, handler) {
            if (enabled) detectDragGestures(onDragEnd = release, onDragCancel = release) { change, _ -> change.consume() }
        }) {
            content.invoke(currentComposer, 0)
        }
    }
    composer.endRestartGroup()?.block =
        ComposableCallWrapper(target, handler, onRelease, scope, enabled, state, content, changed)
}
