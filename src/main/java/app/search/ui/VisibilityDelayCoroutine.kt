/*
 * Sets visibleState to true at once, and to false only after S_2.b(600L) returns.
 */
package app.search.ui

import lh.S_2
import z4.i0_2

suspend fun VisibilityDelayCoroutine(visible: Boolean, visibleState: i0_2) {
    if (visible) {
        visibleState.value = true
    } else {
        S_2.b(600L)
        visibleState.value = false
    }
}
