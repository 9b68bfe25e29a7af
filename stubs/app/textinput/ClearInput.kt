// Stands in for Compose foundation's TextFieldState.clearText under a renamed package.
package app.textinput

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText

/** Empties [state]'s text (TextFieldState.clearText). */
fun clearInput(state: TextFieldState) = state.clearText()
