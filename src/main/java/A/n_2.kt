package A

import androidx.compose.runtime.Composer
import app.photopicker.ActionRows

/**
 * Restart block of a recompose scope: runs its composable again with the captured arguments and the
 * caller's flags, the low bit forced on. [kind] 17 is DialogsKt's action rows.
 */
class n_2(
    private val onAction: Function1<*, *>,
    private val modifier: Any?,
    private val showSecond: Boolean,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            17 -> ActionRows(z4.k_2.z(changed or 1), modifier as N4.s_2, onAction as (Any?) -> Unit, composer as Composer, showSecond)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
