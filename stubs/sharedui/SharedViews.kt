// Stands in for a renamed merged class of static helpers: the syntax-highlighting library's parse entry (not served here, see grammars.LanguageRules) and the finance card's summary line.
package sharedui

import grammars.Grammar
import highlighting.CodeStructure

object SharedViews {
    /** The token ranges of [code] under [grammar]. */
    @JvmStatic
    fun parse(code: String, grammar: Grammar): CodeStructure = grammar.parse(code)

    /** The finance card's [summary] line for [period]; nothing when there is no summary. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun financeSummary(summary: String?, period: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        if (summary.isNullOrEmpty()) return
        composebridge.runComposable(composer) {
            androidx.compose.material3.Text("$summary ($period)", style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
    }
}
