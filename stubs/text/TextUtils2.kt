// Stands in for the Kotlin standard library's text helpers merged under a renamed name (isBlank).
package text

object TextUtils2 {
    /** CharSequence.isBlank(). */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
