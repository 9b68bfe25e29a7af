// Stands in for the standard library's String.contains and String.equals (ignoreCase forms) under renamed names.
package strings

object StringChecks {
    @JvmStatic
    fun includes(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

object StringCompare {
    @JvmStatic
    fun equalsText(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
