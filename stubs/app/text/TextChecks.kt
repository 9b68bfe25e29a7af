// Hands the renamed text check on to the Kotlin standard library.
package app.text

object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
