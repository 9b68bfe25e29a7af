// Hands the renamed kotlin.text startsWith on to the standard library.
package app.text

object TextMatching {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
