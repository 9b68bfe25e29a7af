package Pe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextDecoration
import qb.CommonUtils
import runtime.RecomposeKt

/** The restart lambda of CommonUtils.ActionButton: it runs the button again with the same arguments. */
class u_2(
    private val onClick: Function0<*>,
    private val modifier: N4.s_2?,
    private val colors: o9.o_2?,
    private val sizes: s_2?,
    private val shape: Shape?,
    private val contentPadding: PaddingValues?,
    private val enabled: Boolean,
    private val contentDescription: String?,
    private val textDecoration: TextDecoration?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        CommonUtils.ActionButton(onClick, modifier, colors, sizes, shape, contentPadding, enabled, contentDescription,
            textDecoration, content, composer as Composer, RecomposeKt.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
