package B0

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers

/** Restart block of a tool item: runs it again with the caller's flags, the low bit forced on. */
class m_2(
    private val scope: Any?,
    private val item: Any?,
    private val modifier: Any?,
    private val isExpanded: Boolean,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.RenderToolItem(scope.cast(), item.cast(), modifier.cast(), isExpanded, composer as Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
