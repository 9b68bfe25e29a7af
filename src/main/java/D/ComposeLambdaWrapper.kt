package D

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers
import com.halilibo.richtext.ui.RichTextScope

/**
 * Restart blocks of the rich-text pieces of [UiHelpers], selected by [kind]: each runs the piece
 * again over [scope] and [text] with the caller's flags, the low bit forced on. Kind 0: the diff
 * text; kind 1: the plain text.
 */
class ComposeLambdaWrapper(
    private val scope: Any?,
    private val text: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = z4.k_2.z(changed or 1)
        when (kind) {
            0 -> UiHelpers.RenderDiffText(scope as RichTextScope, text as String, composer as Composer, flags)
            1 -> UiHelpers.RenderPlainText(scope as RichTextScope, text as String, composer as Composer, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
