package Re

import androidx.compose.runtime.Composer
import app.photopicker.HistoryItem
import app.photopicker.ImageSection

/**
 * Restart block of DialogsKt's history row (HistoryItem, whose first argument is its item) and of
 * its image section (ImageSection, whose first argument is the transition scope): runs the one its
 * arguments belong to again with the caller's flags, the low bit forced on.
 */
class a(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val modifier: Any?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = z4.k_2.z(changed or 1)
        if (first is z0.M_2) {
            HistoryItem(
                first, second as Boolean, third as () -> Unit, fourth as () -> Unit, fifth as (Any?) -> Unit,
                sixth as () -> Unit, modifier as N4.s_2, composer as Composer, flags
            )
        } else {
            ImageSection(
                first as Pd.t_2, second as eh.b_2<*>, third as Boolean, fourth as () -> Unit, fifth as (Any?) -> Unit,
                sixth as (Any?) -> Unit, modifier as N4.s_2, composer as Composer, flags
            )
        }
        return Unit
    }
}
