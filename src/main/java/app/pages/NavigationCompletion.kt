package app.pages

/** Runs after a pages navigation; every kind ignores both stacks. */
class NavigationCompletion(val kind: Int) : (List<Any?>, List<Any?>) -> Unit {
    override fun invoke(newStack: List<Any?>, oldStack: List<Any?>) = Unit
}
