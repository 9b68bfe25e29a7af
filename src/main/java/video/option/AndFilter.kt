/*
 * Matches a mode only when both filters match, and second is not consulted if first fails.
 */
package video.option

import app.content.ModeWithPayload

class AndFilter(val first: CaldaZaFilter, val second: CaldaZaFilter) : CaldaZaFilter {
    override fun matches(caldaZaMode: ModeWithPayload): Boolean {
        return first.matches(caldaZaMode) && second.matches(caldaZaMode)
    }
}
