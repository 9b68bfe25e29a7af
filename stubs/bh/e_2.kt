// Stands in for kotlin.text's indent helpers under a renamed merged class (StringsKt__IndentKt).
package bh

object e_2 {
    /** prependIndent: [indent] before every line, blank lines padded to the indent's length. */
    @JvmStatic
    fun Z0(text: String, indent: String): String = text.prependIndent(indent)
}
