package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import preference.widget.PreferenceComposables
import runtime.ComposeHelpers

/**
 * Restart block of the preference color providers: [kind] 3 reruns ProvideSummaryContent, 4
 * ProvideTitleContent and any other ProvideIconContent, with [content] and the caller's [changed]
 * flags (bit 0 forces the rerun).
 */
class ScopeBlock(private val changed: Int, val kind: Int, private val content: ComposableLambda) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val nextFlags = ComposeHelpers.updateChangedFlags(changed or 1)
        when (kind) {
            3 -> PreferenceComposables.ProvideSummaryContent(content, composer, nextFlags)
            4 -> PreferenceComposables.ProvideTitleContent(content, composer, nextFlags)
            else -> PreferenceComposables.ProvideIconContent(content, composer, nextFlags)
        }
    }
}
