/*
 * A stack-change callback whose invoke does nothing for any kind value.
 */
package app.history

class StackChangeHandler(val kind: Int) : (List<Any?>, List<Any?>) -> Unit {
    override fun invoke(newStack: List<Any?>, oldStack: List<Any?>) {
        when (kind) {
            0, 1, 2 -> Unit
            else -> Unit
        }
    }
}
