package feed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable
import runtime.block
import ui.compose.lazy.ActionLambda

/**
 * The feed's composables in the compiled form that their restart lambdas call again (the
 * arguments, the composer and the changed flags).
 */
object FeedComposables {

    /** A feed caption: [text] in the small body style. Its restart lambda is [ActionLambda] with any state but 0 and 1. */
    @JvmStatic
    fun caption(text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-407523345)
        runComposable(composer) { Text(text, style = MaterialTheme.typography.bodySmall) }
        composer.endRestartGroup()?.block = ActionLambda(text, changed, 2)
    }
}
