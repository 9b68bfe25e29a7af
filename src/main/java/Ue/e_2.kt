package Ue

import androidx.compose.runtime.Composer
import app.photopicker.DestructiveOptionRow
import app.photopicker.RenameOptionRow
import app.photopicker.ToggleOptionRow
import z0.M_2

/**
 * Content lambdas of option sheets over a history item, by [kind]. Kind 2: DialogsKt's item options
 * sheet: rename, then (when [showToggle]) pin or unpin as [item] is pinned or not, then delete.
 */
class e_2(
    private val onDeleteClick: Function0<*>,
    private val onRenameClick: Function0<*>,
    private val showToggle: Boolean,
    private val item: M_2,
    private val onToggleClick: Function0<*>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                RenameOptionRow(0, N4.p_2.x, onRenameClick as () -> Unit, composer)
                if (showToggle) {
                    ToggleOptionRow(0, N4.p_2.x, onToggleClick as () -> Unit, composer, item.a.pinned)
                }
                DestructiveOptionRow(0, N4.p_2.x, onDeleteClick as () -> Unit, composer)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
