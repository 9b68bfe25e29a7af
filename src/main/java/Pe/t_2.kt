/*
 * When its recompose scope restarts, composes CommonUtils.LabeledActionButton again with every
 * captured argument, so the button draws the values of its last composition.
 */
package Pe

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextDecoration
import qb.CommonUtils
import runtime.RecomposeKt

/** The restart lambda of CommonUtils.LabeledActionButton: it runs the button again with the same arguments. */
class t_2(
    private val modifier: N4.s_2?,
    private val label: String?,
    private val colors: o9.o_2?,
    private val sizes: s_2?,
    private val shape: Shape?,
    private val icon: ImageVector?,
    private val contentDescription: String?,
    private val textDecoration: TextDecoration?,
    private val enabled: Boolean,
    private val iconTint: Color?,
    private val onClick: Function0<*>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Only the first changed word has its low bit forced on before
        // RecomposeKt.updateChangedFlags. The second goes through that function as captured, and
        // defaults is passed unchanged.
        CommonUtils.LabeledActionButton(modifier, label, colors, sizes, shape, icon, contentDescription, textDecoration,
            enabled, iconTint, onClick, composer as Composer, RecomposeKt.updateChangedFlags(changed or 1),
            RecomposeKt.updateChangedFlags(changed1), defaults)
        return Unit
    }
}
