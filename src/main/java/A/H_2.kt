/*
 * Composes the overflow menu's dropdown body: the three arguments are cast to a column scope, a
 * composer and a flag word, a close callback over the expanded state is fetched or built, and both
 * go to TopBarContent.overflowMenuSlot.
 */
package A

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.topbar.TopBarContent
import S3.H_2 as ColumnScopeAlias
import z4.*

/**
 * Kind 14: the content of the expandable menu's dropdown, the rows of [menuItems]; choosing one
 * clears [expandedState] (closes the menu).
 */
class H_2(val kind: Int, val menuItems: Any?, val expandedState: Any?) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            14 -> {
                val scope = p1 as ColumnScopeAlias
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With flags 0x10 the mask gives 16 and the early return is possible; with 0x11 or
                // 0 it is not.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.U()
                    return Unit
                }
                @Suppress("UNCHECKED_CAST")
                val state = expandedState as MutableState<Any?>
                composer.b0(5004770)
                var onClose = composer.O()
                // A D1.E_2 is built and stored only when O() gives back o_2.a.
                if (onClose === o_2.a) {
                    onClose = D1.E_2(state, 13)
                    composer.m0(onClose)
                }
                composer.q(false)
                @Suppress("UNCHECKED_CAST")
                with(TopBarContent) {
                    scope.overflowMenuSlot(menuItems as eh.e_2, onClose as () -> Unit, composer, 0)
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
