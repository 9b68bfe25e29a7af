/*
 * When its recompose scope restarts, composes TopBarContent.expandableMenu again on the same
 * receiver with the captured arguments.
 */
package O

import androidx.compose.runtime.Composer
import app.ui.topbar.TopBarContent

/** The restart block of TopBarContent.expandableMenu: composes it again with the same arguments. */
class c_2(
    val receiver: TopBarContent,
    val menuItems: Any?,
    val modifier: Any?,
    val expanded: Boolean,
    val content: Function3<Any?, Any?, Any?, Any?>?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        // The menu items and modifier are cast back to their types. The flags go through z4.k_2.z
        // with the low bit set. The defaults are passed as captured.
        receiver.expandableMenu(
            menuItems as eh.e_2,
            modifier as N4.s_2?,
            expanded,
            content,
            p1 as Composer,
            z4.k_2.z(changed or 1),
            defaults,
        )
        return Unit
    }
}
