package app.navigation

import navigation.SourceConfig

// Pushes [target] unless it is already the top entry of the stack.
class SourceConfigFilter(val target: SourceConfig, val index: Int) : (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> =
        if (stack.lastOrNull() != target) stack.plus(target) else stack
}
