// Stands in for the standard library's CharSequence.isBlank (compiled static form) under a renamed name.
package textutil

object TextChecks {
    @JvmStatic
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()
}
