package C

import androidx.compose.runtime.Composer
import app.ui.topbar.TopBarContent

/**
 * A restart block over four captured values, picked by [kind]: 14 composes TopBarContent.actionButton
 * again (receiver, modifier, title, onClick), 15 its overflowMenuSlot (receiver, column scope, menu
 * items, onMenuItemClick), 27 qb.CommonUtils.ExpandedDialogContent again (dialog, onDismiss, onAction,
 * onConfirm).
 */
class b_2(
    val a: Any?,
    val b: Any?,
    val c: Any?,
    val d: Any?,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        val composer = p1 as Composer
        val flags = z4.k_2.z(changed or 1)
        when (kind) {
            14 -> (a as TopBarContent).actionButton(flags, b as N4.s_2?, c as String?, d as () -> Unit, composer)
            15 -> with(a as TopBarContent) {
                (b as S3.H_2).overflowMenuSlot(c as eh.e_2, d as () -> Unit, composer, flags)
            }
            27 -> qb.CommonUtils.ExpandedDialogContent(a as o.w_2, b as () -> Unit, c as Function1<*, *>, d as () -> Unit, composer, flags)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
