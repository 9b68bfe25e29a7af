// Stands in for Decompose's child-stack lambdas: the navigation transformer (kind 5) and the state mapper to a ChildStack (kind 6).
package A9

import C9.StackNavState
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation

class e_2(private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        5 -> StackNavState((p2 as StackNavigation.Event<Any>).transformer((p1 as StackNavState).configurations))
        6 -> {
            val children = p2 as List<Child<Any, Any>>
            ChildStack(active = children.last() as Child.Created<Any, Any>,
                backStack = children.dropLast(1) as List<Child.Created<Any, Any>>)
        }
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
