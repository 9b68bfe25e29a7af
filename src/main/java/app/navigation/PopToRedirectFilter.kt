package app.navigation

import navigation.RedirectConfig

// Pushes [target] unless it is already the top entry of the stack.
class PopToRedirectFilter(val target: RedirectConfig, val index: Int): (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> {
        // An empty stack gives null here, so target is always pushed onto it.
        return if (stack.lastOrNull() != target) {
            stack.plus(target)
        } else {
            stack
        }
    }
}
