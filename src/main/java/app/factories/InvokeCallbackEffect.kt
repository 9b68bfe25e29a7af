/*
 * Reads the callback currently held in the state and calls it once.
 */
package app.factories

import androidx.compose.runtime.MutableState

suspend fun InvokeCallbackEffect(callbackState: MutableState<() -> Unit>) {
    val onRequestStart = callbackState.value
    onRequestStart()
}
