package lambda

import androidx.compose.runtime.Composer
import app.support.AppUtils

/**
 * Restart block of a recompose scope: runs the model dropdown again with the captured arguments
 * and the caller's flags, the low bit forced on. [kind] 2 is the model selector dropdown.
 */
class DropdownRestart(
    private val state: Any?,
    private val hazeState: Any?,
    private val modifier: Any?,
    private val onEvent: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.ModelSelectorDropdown(
            state.cast(), hazeState.cast(), modifier.cast(), onEvent.cast(),
            composer as Composer, z4.k_2.z(changed or 1)
        )
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
