// Stands in for kotlin.text's string helpers under a renamed merged class (StringsKt).
package bh

object k_2 {
    /** hasSurrogatePairAt: a high surrogate at [index] followed by a low one. */
    @JvmStatic
    fun x1(index: Int, text: CharSequence): Boolean =
        index in 0..text.length - 2 && Character.isHighSurrogate(text[index]) && Character.isLowSurrogate(text[index + 1])

    /** lastIndexOf(char, startIndex, ignoreCase = false) with the defaults mask: bit 1 leaves startIndex at the end. */
    @JvmStatic
    fun E1(text: CharSequence, char: Char, startIndex: Int, defaults: Int): Int =
        text.lastIndexOf(char, if (defaults and 2 != 0) text.length - 1 else startIndex)

    /** removePrefix. */
    @JvmStatic
    fun H1(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    /** isBlank. */
    @JvmStatic
    fun C1(text: CharSequence): Boolean = text.isBlank()

    /** startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun s1(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /**
     * replace(oldValue, newValue), case-sensitive: every [oldValue] in [text] becomes [newValue]. (A
     * substringAfter/Before form with "" as its missing-delimiter value would blank every language
     * tag without the delimiter, which its caller then drops.)
     */
    @JvmStatic
    fun S1(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
