package F0

import androidx.compose.runtime.Composer
import app.photopicker.ExtraOptionsSheet

/**
 * Restart block of a recompose scope: runs its composable again with the captured arguments and the
 * caller's flags, the low bit forced on. [kind] 6 is DialogsKt's image options sheet.
 */
class J_2(
    private val onDismissRequest: Function0<*>,
    private val onOptionClick: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            6 -> ExtraOptionsSheet(
                onDismissRequest as () -> Unit, onOptionClick as () -> Unit, composer as Composer, z4.k_2.z(changed or 1)
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
