package app.feed

import input.InputController
import kotlinx.coroutines.CoroutineScope
import runtime.ReadableState
import kotlin.coroutines.Continuation

/**
 * The effect that ObserveLoadingEffect launches each time the grid's scrolling flag changes: while
 * the grid scrolls, the keyboard of [controller] is hidden.
 */
class InputControllerEffect(
    private val controller: InputController?,
    private val scrolling: ReadableState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        if (scrolling.value == true) {
            controller?.hide()
        }
        return Unit
    }
}

/** The effect that keeps the grid's visible items in a state: the coroutine that collects them. */
typealias GridVisibilityEffect = CollectVisibleItemsCoroutine
