package app.pages

/** Removes the top page while more than one remains; a single page is kept. */
object PopTransformer : (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> = if (stack.size > 1) stack.dropLast(1) else stack
}
