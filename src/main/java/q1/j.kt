package q1

/**
 * Default value of a composition local that has none: [kind] 6 is the widget's context holder,
 * which is always provided by the widget theme.
 */
class j(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = null
}
