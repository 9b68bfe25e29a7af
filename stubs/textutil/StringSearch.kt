// Stands in for kotlin.text's CharSequence.contains under a renamed name.
package textutil

object StringSearch {
    @JvmStatic
    fun contains(text: CharSequence?, other: CharSequence, ignoreCase: Boolean): Boolean =
        text != null && text.contains(other, ignoreCase)
}
