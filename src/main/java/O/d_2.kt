package O

import androidx.compose.runtime.Composer
import app.photopicker.ItemOptionsSheet

/**
 * Restart block of DialogsKt's item options sheet: composes it again with the same arguments, the
 * caller's flags (low bit forced on) and defaults.
 */
class d_2(
    private val item: z0.M_2,
    private val onDismissRequest: Function0<*>,
    private val onRenameClick: Function0<*>,
    private val onToggleClick: Function0<*>,
    private val onDeleteClick: Function0<*>,
    private val showToggle: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ItemOptionsSheet(
            item, onDismissRequest as () -> Unit, onRenameClick as () -> Unit, onToggleClick as () -> Unit,
            onDeleteClick as () -> Unit, showToggle, composer as Composer, z4.k_2.z(changed or 1), defaults
        )
        return Unit
    }
}
