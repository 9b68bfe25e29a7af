// Stands in for Decompose's child stack state mapping: the ChildStack, its navigation event and state (private in Decompose).
package stack

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.stack.ChildStack

typealias StackEvent = com.arkivanov.decompose.router.stack.StackNavigation.Event<Any>

/** The stack's navigation state: its [configurations], the active one last. */
class StackState(configurations: List<*>) {
    @Suppress("UNCHECKED_CAST")
    val configurations: List<Any> = configurations as List<Any>
}

/** The stack with [active] on top of [backStack]. */
@Suppress("UNCHECKED_CAST")
fun Stack(active: Child.Created<Any, Any>, backStack: List<*>): ChildStack<Any, Any> =
    ChildStack(active, backStack as List<Child.Created<Any, Any>>)
