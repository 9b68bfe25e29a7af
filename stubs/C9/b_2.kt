// Stands in for Decompose's child-stack lambda that builds the initial state (kind 1) under its renamed name.
package C9

class b_2(private val kind: Int, private val initialStack: Function0<*>) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        1 -> StackNavState(initialStack.invoke() as List<Any>)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
