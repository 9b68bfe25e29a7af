// Hands the renamed kotlin.text indexOf (its default-argument form) on to the standard library.
package app.text

object TextSearch {
    /** indexOf of [string] in [text] from [startIndex]; [mask] marks the defaulted arguments (ignoreCase is false). */
    @JvmStatic
    fun indexOf(startIndex: Int, mask: Int, text: CharSequence, string: String): Int = text.indexOf(string, startIndex)
}
