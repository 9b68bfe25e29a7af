/*
 * Reads a value saved in a list: kind 5 gives the third entry (a page count), any other kind the
 * list itself.
 */
package app.lambda

class Lambda5(private val kind: Int, private val captured: List<Any?>) : () -> Int {
    override fun invoke(): Int = when (kind) {
        5 -> captured[2] as Int
        else -> captured.size
    }
}
