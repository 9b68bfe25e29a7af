package H4

import androidx.compose.runtime.Composer
import qb.CommonUtils

/**
 * Restart block of a recompose scope: runs a home function again with the captured arguments and
 * the caller's flags, the low bit forced on. [kind] 3 is the home scaffold (scope, component,
 * modifier), 4 the top bar crossfade (component, home state, modifier).
 */
class e_2(
    private val first: Any?,
    private val second: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = z4.k_2.z(changed or 1)
        when (kind) {
            3 -> CommonUtils.HomeScaffold(first.cast(), second.cast(), modifier.cast(), composer as Composer, flags)
            else -> CommonUtils.TopBarCrossfade(first.cast(), second.cast(), modifier.cast(), composer as Composer, flags)
        }
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
