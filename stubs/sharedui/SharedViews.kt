// Stands in for a renamed merged class of static helpers; so far only the syntax-highlighting library's parse entry (not served here, see grammars.LanguageRules).
package sharedui

import grammars.Grammar
import highlighting.CodeStructure

object SharedViews {
    /** The token ranges of [code] under [grammar]. */
    @JvmStatic
    fun parse(code: String, grammar: Grammar): CodeStructure = grammar.parse(code)
}
