package B

import androidx.compose.runtime.Composer
import app.photopicker.ActionRow
import app.photopicker.RenderTopBar

/**
 * Restart blocks over five captured arguments, selected by [kind]: each runs its composable again
 * with the caller's flags, the low bit forced on. Kind 22: DialogsKt's action row; kind 23: its
 * history image with its shared-element bounds (RenderTopBar).
 */
class a(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
    private val unused: Boolean,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = z4.k_2.z(changed or 1)
        when (kind) {
            22 -> ActionRow(
                first as le.b_2, second as String, third as () -> Unit, fourth as z0.G0_2, modifier as N4.s_2,
                composer as Composer, flags
            )
            23 -> RenderTopBar(
                first as Pd.t_2, second as z0.M_2, third as () -> Unit, fourth as () -> Unit, modifier as N4.s_2?,
                composer as Composer, flags
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
