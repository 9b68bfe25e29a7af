package o

/**
 * Restart block of the icon action button's recompose scope: runs it again with the captured
 * arguments, the caller's flags with the low bit forced on, and the same defaults mask.
 */
class P(
    private val icon: Any?,
    private val label: Any?,
    private val onClick: Any?,
    private val modifier: Any?,
    private val colors: Any?,
    private val selected: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        qb.CommonUtils.IconActionButton(icon as le.b_2, label as String, onClick as Function0<*>, modifier as N4.s_2,
            colors as o9.o_2?, selected, composer as z4.Composer, z4.k_2.z(changed or 1), defaults)
        return Unit
    }
}
