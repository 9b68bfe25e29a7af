package D

import androidx.compose.runtime.Composer
import com.halilibo.richtext.ui.RichTextScope
import composebridge.runComposable

/**
 * Animated-content bodies over a rich-text [scope], selected by [kind]. Kind 1: the text that was
 * just added, drawn as Markdown in the scope.
 */
class p_2(private val scope: Any?, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(animatedScope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> runComposable(composer as Composer) {
                Ua.c_2.g(scope as RichTextScope, target as String, null, null, null, null, null)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
