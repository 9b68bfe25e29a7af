/*
 * Sets the given visibility state to true and never sets it back.
 */
package app.factories

import androidx.compose.runtime.MutableState

suspend fun ShowLoadingEffect(visibilityState: MutableState<Boolean>) {
    visibilityState.value = true
}
