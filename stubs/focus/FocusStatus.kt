// Stands in for Compose UI's FocusState under renamed names.
package focus

import androidx.compose.ui.focus.FocusState

typealias FocusStatus = FocusState

typealias FocusStatusImpl = FocusState

/** The call form `state.hasFocus()` of the FocusState.hasFocus property: a Boolean read as a call. */
operator fun Boolean.invoke(): Boolean = this
