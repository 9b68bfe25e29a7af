package gd

import androidx.compose.runtime.Composer
import app.photopicker.HistoryList

/**
 * Restart block of a recompose scope: runs its composable again with the captured arguments and the
 * caller's flags, the low bit forced on. [kind] 5 is DialogsKt's history list.
 */
class e_2(
    private val onItemEvent: Function1<*, *>,
    private val primaryItems: eh.b_2<*>,
    private val secondaryItems: eh.b_2<*>,
    private val enabled: Boolean,
    private val onEvent: Function1<*, *>,
    private val paddingValues: S3.M0_2,
    private val modifier: N4.s_2,
    private val secondaryText: String?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            5 -> HistoryList(
                onItemEvent as (Any?) -> Unit, primaryItems, secondaryItems, enabled, onEvent as (Any?) -> Unit,
                paddingValues, modifier, secondaryText, composer as Composer, z4.k_2.z(changed or 1)
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
