package app.navigation

import navigation.SeedConfig

// Pushes [target] unless it is already the top entry of the stack.
class PopToSeedFilter(val target: SeedConfig, val index: Int): (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> {
        // An empty stack gives null here, so target is always pushed onto it.
        return if (stack.lastOrNull() != target) {
            stack.plus(target)
        } else {
            stack
        }
    }
}
