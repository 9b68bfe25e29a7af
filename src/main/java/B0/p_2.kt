package B0

import androidx.compose.runtime.Composer
import app.photopicker.HistoryDivider
import app.photopicker.LoadingIndicator

/**
 * Restart blocks of composables that take only a modifier, selected by [kind]: each runs again with
 * the caller's flags, the low bit forced on. Kind 12: DialogsKt's history divider; kind 13: its
 * loading indicator.
 */
class p_2(private val modifier: Any?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = z4.k_2.z(changed or 1)
        when (kind) {
            12 -> HistoryDivider(modifier as N4.s_2, composer as Composer, flags)
            13 -> LoadingIndicator(modifier as N4.s_2, composer as Composer, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
