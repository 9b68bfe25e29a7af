package M0

/** Callbacks over the home component, selected by [kind]: 1 is the pager's page selection (the page's index). */
class c_2(private val component: j, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        when (kind) {
            1 -> component.onPageSelected(index as Int)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
