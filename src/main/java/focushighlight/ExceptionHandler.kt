package focushighlight

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.FlaggedButton
import app.ui4.FlaggedToggle
import app.ui4.flaggedControl

/** The highlight controls in the compiled form that their restart lambda (app.ui4.FlaggedCallbackLambda variants 1 and 2) calls. */
object ExceptionHandler {
    /** A switch showing [checked]; flipping it calls [onClick]. Variant 1. */
    @JvmStatic
    fun HighlightToggle(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer, checked: Boolean) =
        flaggedControl(composer, -1460412734, checked, onClick, modifier, changed, 1) { FlaggedToggle(checked, onClick, modifier) }

    /** The highlight button, tappable while [enabled]; a tap calls [onClick]. Variant 2. */
    @JvmStatic
    fun HighlightButton(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer, enabled: Boolean) =
        flaggedControl(composer, 2030716441, enabled, onClick, modifier, changed, 2) {
            FlaggedButton(enabled, onClick, modifier, Icons.Filled.Star)
        }
}
