package sheets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable
import runtime.block
import ui.compose.lazy.ActionLambda

/**
 * The bottom sheets' composables in the compiled form that their restart lambdas call again (the
 * arguments, the composer and the changed flags).
 */
object BottomSheet {

    /** A sheet's header: [text] in the title style. Its restart lambda is [ActionLambda] state 1. */
    @JvmStatic
    fun header(text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1106537210)
        runComposable(composer) { Text(text, style = MaterialTheme.typography.titleMedium) }
        composer.endRestartGroup()?.block = ActionLambda(text, changed, 1)
    }
}
