package p1

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers

/**
 * Restart blocks over four captured arguments, selected by [kind]: each runs its composable again
 * with the caller's flags, the low bit forced on. Kind 6: the effects handler.
 */
class a(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            6 -> UiHelpers.HandleEffects(
                first.cast(), second as Function0<*>, third as Function0<*>, fourth as Function1<*, *>,
                composer as Composer, z4.k_2.z(changed or 1),
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
