// Stands in for Decompose's initial-stack lambda (kind 0: a stack of the one initial configuration) under its renamed name.
package D9

class b_2(private val initialConfiguration: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> listOf(initialConfiguration)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
