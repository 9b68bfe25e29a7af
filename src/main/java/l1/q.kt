package l1

import androidx.compose.runtime.Composer
import app.photopicker.ToggleOptionRow

/**
 * Restart block of a recompose scope: runs its composable again with the captured arguments and the
 * caller's flags, the low bit forced on. [kind] 9 is DialogsKt's toggle option row.
 */
class q(
    private val active: Boolean,
    private val onClick: Function0<*>,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            9 -> ToggleOptionRow(z4.k_2.z(changed or 1), modifier as N4.s_2, onClick as () -> Unit, composer as Composer, active)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
