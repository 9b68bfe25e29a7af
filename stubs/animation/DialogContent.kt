// Stands in for Compose animation's AnimatedContent under a renamed name (compiled form: arguments, composer, changed, defaults).
package animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object DialogContent {
    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content);
     * bit n of [defaults] leaves parameter n out.
     */
    @JvmStatic
    fun show(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = H3.o_2.b(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults)
}
