/*
 * Picks one match rule by kind: 0 passes unrestricted modes, 1 passes all, 2 passes none, and any
 * other kind passes only NormalPromptInput.
 */
package video.option

import app.content.CustomPromptInput
import app.content.ModeWithPayload
import app.content.NormalPromptInput

class KindFilter(val kind: Int) : CaldaZaFilter {
    override fun matches(
        caldaZaMode: ModeWithPayload,
    ): Boolean {
        return when (kind) {
            0 -> !caldaZaMode.isRestricted()
            1 -> true
            2 -> false
            else -> when (caldaZaMode) {
                is CustomPromptInput -> false
                is NormalPromptInput -> true
            }
        }
    }
}
