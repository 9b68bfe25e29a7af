// Stands in for renamed string helpers of the compiled code (blank check, prefix with a number).
package text

object Strings {
    @JvmStatic fun isBlank(text: String?): Boolean = text == null || text.isBlank()

    @JvmStatic fun withNumber(number: Int, prefix: String): String = prefix + number
}
