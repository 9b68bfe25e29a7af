package A

import androidx.compose.runtime.Composer
import app.grok2.ChatMessage
import app.search.ui.WebSearchCard

/**
 * Restart block of a recompose scope: [kind] 3 runs the web search card again for [item] with the
 * caller's flags, the low bit forced on.
 */
class C_2(private val item: Any?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            3 -> WebSearchCard.renderItem(item as ChatMessage, composer as Composer, z4.k_2.z(changed or 1))
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
