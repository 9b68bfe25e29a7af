package D

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers
import runtime.RecomposeKt
import Rc.P

/**
 * Restart lambdas of the chat item's text renderers, which take the item scope and a text, selected by
 * [kind]: 0 UiHelpers.RenderDiffText, 1 UiHelpers.RenderPlainText.
 */
class ComposeLambdaWrapper(
    private val scope: P,
    private val text: String,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = RecomposeKt.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> UiHelpers.RenderDiffText(scope, text, composer as Composer, flags)
            1 -> UiHelpers.RenderPlainText(scope, text, composer as Composer, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
