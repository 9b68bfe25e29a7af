// Stands in for Decompose's child-stack lambda that completes a navigation event (kind 2) under its renamed name.
package B9

import C9.StackNavState
import com.arkivanov.decompose.router.stack.StackNavigation

class e_2(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(event: Any?, newState: Any?, oldState: Any?) {
        when (kind) {
            2 -> (event as StackNavigation.Event<Any>).onComplete((newState as StackNavState).configurations,
                (oldState as StackNavState).configurations)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
