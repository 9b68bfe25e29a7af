package display

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import transition.TransitionScope

/** A text shown read-only, in code in compiled form. */
object DisplayText {
    /**
     * [text] on [modifier], calling [onClick] when tapped (not clickable without one). [style]
     * is the shared transition the text takes part in.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun displayText(text: String?, onClick: Function0<*>?, modifier: Modifier?, style: TransitionScope?, composer: Composer, changed: Int) {
        runComposable(composer) {
            val base = modifier ?: Modifier
            Text(text.orEmpty(), if (onClick != null) base.clickable { onClick() } else base)
        }
    }
}
