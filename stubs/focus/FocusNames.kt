// Stands in for Compose UI's FocusManager, FocusRequester and onFocusChanged under renamed names.
package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged

typealias FocusControl = FocusManager

typealias FocusHandle = FocusRequester

object FocusModifiers {
    /** onFocusChanged(onFocusChanged): the callback gets the FocusState. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onFocusChange(modifier: Modifier?, onFocusChanged: Function1<*, *>): Modifier =
        (modifier ?: Modifier).onFocusChanged { (onFocusChanged as (Any?) -> Any?).invoke(it) }
}
