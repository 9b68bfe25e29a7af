// Stands in for decompose's ChildStack (as a cast target) and StackNavigator.navigate under renamed names.
package D9

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigator

/** A child stack of any configuration and child type. */
typealias a = ChildStack<*, *>

/** The stack's back stack: every created child below the active one. */
val a.b: List<Child.Created<*, *>>
    get() = backStack

/** StackNavigator.navigate(transformer, onComplete) with the compiled function objects. */
@Suppress("UNCHECKED_CAST")
fun <C : Any> StackNavigator<C>.a(transformer: Function1<*, *>, onComplete: Function2<*, *, *>) {
    val onCompleteTyped = onComplete as (List<C>, List<C>) -> Any?
    navigate(transformer as (List<C>) -> List<C>) { newStack, oldStack -> onCompleteTyped(newStack, oldStack) }
}
