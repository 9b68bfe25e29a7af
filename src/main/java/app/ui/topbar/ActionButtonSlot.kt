/*
 * Casts its three arguments to onClick, a composer and a changed mask, and either calls U() or
 * forwards onClick to TopBarContent.actionButton.
 */
package app.ui.topbar

import z4.p_2
import z4.t_2
import z4.*

// Default anchor of the expandable menu: an action button that opens it.
object ActionButtonSlot : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val onClick = p1 as () -> Unit
        val composer = p2 as p_2?
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as t_2).i(onClick)) 4 else 2
        }
        if ((changed and 0x13) == 18 && (composer as t_2).D()) {
            composer.U()
        } else {
            // Shifts onClick's bits from 0xe into 0x380 and adds 0xc00, so changed 4 becomes 256 |
            // 0xc00 = 3328.
            TopBarContent.actionButton((changed shl 6 and 0x380) or 0xc00, null, null, onClick, composer)
        }
        return Unit
    }
}
