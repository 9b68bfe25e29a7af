/*
 * Wraps a modifier with pointer input that runs a callback on each detected tap.
 */
package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The pointer input is keyed on the callback, so passing a new lambda restarts detection.
 */
object TapModifiers {
    /** Runs [onTap] on each tap. */
    @JvmStatic
    fun onTap(modifier: Modifier, onTap: () -> Unit, composer: Composer?): Modifier =
        modifier.pointerInput(onTap) { detectTapGestures { onTap() } }
}
