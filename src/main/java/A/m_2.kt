package A

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers

/**
 * Restart blocks over a rich-text scope and an item, selected by [kind]. Kind 4: the markdown
 * content of a code or tool-use step, run again with the caller's flags, the low bit forced on.
 */
class m_2(
    private val scope: Any?,
    private val item: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            4 -> UiHelpers.RenderMarkdownContent(scope.cast(), item.cast(), composer as Composer, z4.k_2.z(changed or 1))
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
