/*
 * Keeps the arguments of one EditDialogs call and, when invoked, calls it again with them on the
 * composer it is handed.
 */
package app.chat3

import androidx.compose.runtime.Composer
import qb.CommonUtils
import runtime.RecomposeKt

/** The restart lambda of CommonUtils.EditDialogs: it runs the dialogs again with the same arguments. */
class F_2(
    private val editVisible: Boolean,
    private val editImageVisible: Boolean,
    private val onEditDismissed: Function0<*>,
    private val onEditImageDismissed: Function0<*>,
    private val modifier: N4.s_2?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Bit 0 is set in the stored flags before updateChangedFlags sees them; the first argument
        // must be a Composer or the cast throws.
        CommonUtils.EditDialogs(editVisible, editImageVisible, onEditDismissed, onEditImageDismissed, modifier,
            composer as Composer, RecomposeKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
