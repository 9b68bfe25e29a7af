// Stands in for Decompose's child-stack back handler lambda (kind 2: pop while more than one configuration) under its renamed name.
package B9

import C9.StackNavState

class f_2(private val backEnabled: Boolean, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        2 -> {
            val state = p as StackNavState
            if (backEnabled && state.configurations.size > 1) {
                { StackNavState(state.configurations.dropLast(1)) }
            } else {
                null
            }
        }
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
