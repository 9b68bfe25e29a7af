package app.navigation

/** Called when a root stack navigation has finished; [kind] names the navigation. No follow-up work is needed. */
class NavigationCallback(val kind: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) = Unit
}
