// Stands in for Decompose's child-stack lambda that saves the state's configurations (kind 6) under its renamed name.
package A9

import C9.StackNavState

class f_2(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        6 -> (target as Function1<Any?, Any?>).invoke((p as StackNavState).configurations)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
