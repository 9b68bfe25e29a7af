// A value read when asked.
package values

fun interface ValueSource {
    fun current(): Any?
}
