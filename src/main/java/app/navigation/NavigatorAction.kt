package app.navigation

import com.arkivanov.decompose.router.stack.StackNavigator

/**
 * A lightbox callback bound to the root navigator. Index 0 opens the configuration it is given
 * on top of the stack; index 1 replaces the top entry with it.
 */
class NavigatorAction(val navigator: StackNavigator<Any>, val index: Int) : (Any) -> Unit {
    override fun invoke(configuration: Any) {
        when (index) {
            0 -> navigator.navigate({ stack -> stack + configuration }, { _, _ -> })
            else -> navigator.navigate({ stack -> stack.dropLast(1) + configuration }, { _, _ -> })
        }
    }
}
