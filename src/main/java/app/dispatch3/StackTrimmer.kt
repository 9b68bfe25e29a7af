package app.dispatch3

/**
 * Trims a navigation stack that holds more than one entry; a shorter stack is returned unchanged.
 */
object StackTrimmer : (List<*>) -> List<*> {
    override fun invoke(stack: List<*>): List<*> {
        // A stack of zero or one entry is returned as the same list. Only longer stacks go through
        // v1.
        val trimmable = if (stack.size > 1) stack else null
        return trimmable?.let { Xf.g_2.v1(1, it) } ?: stack
    }
}
