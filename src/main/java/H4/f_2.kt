package H4

import androidx.compose.runtime.Composer
import qb.CommonUtils

/**
 * Restart block of a recompose scope: runs the home stack again with the captured arguments and
 * the caller's flags, the low bit forced on. [kind] 2 is the home stack.
 */
class f_2(
    private val scope: Any?,
    private val component: Any?,
    private val contentPadding: Any?,
    private val homeState: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CommonUtils.HomeStack(
            scope.cast(), component.cast(), contentPadding.cast(), homeState.cast(), modifier.cast(),
            composer as Composer, z4.k_2.z(changed or 1)
        )
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
