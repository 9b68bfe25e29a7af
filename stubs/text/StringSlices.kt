// Stands in for the standard library's String.substringBeforeLast under a renamed name, called as a static.
package text

object StringSlices {
    @JvmStatic
    fun substringBeforeLast(text: String, delimiter: String): String = text.substringBeforeLast(delimiter)
}
