package U3

import androidx.compose.runtime.Composer

/**
 * The restart lambda of qb.CommonUtils.ComponentScaffold: it runs the scaffold again with the same
 * component, modifier and defaults, the caller's flags with the low bit forced on.
 */
class m_2(
    private val component: o.ComposerHelper,
    private val modifier: N4.s_2?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        qb.CommonUtils.ComponentScaffold(component, modifier, composer as Composer, z4.k_2.z(changed or 1), defaults)
        return Unit
    }
}
