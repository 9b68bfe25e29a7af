// Stands in for Decompose's child-stack lambda that restores the state (kind 3; the initial stack when nothing was saved).
package A9

import C9.StackNavState

class h_2(private val kind: Int, private val restore: Function1<*, *>, private val initialStack: Function0<*>) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        3 -> {
            val restored = (restore as Function1<Any?, Any?>).invoke(p) as List<Any>?
            StackNavState(restored ?: initialStack.invoke() as List<Any>)
        }
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
