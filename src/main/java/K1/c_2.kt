package K1

import ai.x.grok.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import composebridge.runComposable
import qb.CommonUtils

/**
 * Composable lambdas of (composer, changed) over the home component [a], selected by [kind]:
 * 2 is the home scaffold's top bar (qb.CommonUtils.TopBarCrossfade; [b] is the home's blur state),
 * 3 is the title of qb.CommonUtils.ConversationTopBar (the app's name; [b] is the home stack's
 * state, read again on recomposition of the bar).
 */
class c_2(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            2 -> CommonUtils.TopBarCrossfade(a as M0.j, b as df.q, Modifier, c, 0)
            3 -> runComposable(c) { Text(stringResource(R.string.app_name)) }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
