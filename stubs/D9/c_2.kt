// Stands in for com.arkivanov.decompose.router.stack.StackNavigation() under its renamed name.
package D9

import com.arkivanov.decompose.router.stack.StackNavigation

class c_2 : StackNavigation<Any> by StackNavigation() {
    /** StackNavigator.navigate(transformer, onComplete) with the compiled function objects, as the `a` extension beside it. */
    @Suppress("UNCHECKED_CAST")
    fun a(transformer: Function1<*, *>, onComplete: Function2<*, *, *>) {
        val onCompleteTyped = onComplete as (List<Any>, List<Any>) -> Any?
        navigate(transformer as (List<Any>) -> List<Any>) { newStack, oldStack -> onCompleteTyped(newStack, oldStack) }
    }
}
