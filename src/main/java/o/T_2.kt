package o

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import composebridge.runComposable

/**
 * The bars of qb.CommonUtils.ComponentScaffold over [component]: [kind] 0 is the top bar with the
 * component's title, 1 the bottom bar, a progress line while [state]'s items load.
 */
class T_2(
    private val state: State<*>,
    private val component: ComposerHelper,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> runComposable(c) { TopAppBar(title = { Text(component.title) }) }
            1 -> {
                val loading = (state.value as K_2).b
                runComposable(c) { if (loading) LinearProgressIndicator(Modifier.fillMaxWidth()) }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
