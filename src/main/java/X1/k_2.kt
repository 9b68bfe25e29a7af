package X1

import androidx.compose.runtime.Composer
import app.photopicker.DeleteConfirmationDialog

/**
 * Restart block of a recompose scope: runs its composable again with the captured arguments and the
 * caller's flags, the low bit forced on. [kind] 3 is DialogsKt's delete confirmation dialog.
 */
class k_2(
    private val visible: Boolean,
    private val onDismissRequest: Function0<*>,
    private val onDeleteClick: Function0<*>,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            3 -> DeleteConfirmationDialog(
                visible, onDismissRequest as () -> Unit, onDeleteClick as () -> Unit, modifier as N4.s_2?,
                composer as Composer, z4.k_2.z(changed or 1)
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
