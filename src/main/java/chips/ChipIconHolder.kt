package chips

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable
import runtime.block
import ui.compose.lazy.ActionLambda

/**
 * The chips' composables in the compiled form that their restart lambdas call again (the
 * arguments, the composer and the changed flags).
 */
object ChipIconHolder {

    /** A chip's label: [text] in the label style. Its restart lambda is [ActionLambda] state 0. */
    @JvmStatic
    fun label(text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1794316023)
        runComposable(composer) { Text(text, style = MaterialTheme.typography.labelLarge) }
        composer.endRestartGroup()?.block = ActionLambda(text, changed, 0)
    }
}
