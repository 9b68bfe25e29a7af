package app.search.component

/**
 * A component context that delegates every member to [componentContext]
 * and additionally carries [extras].
 */
class DelegatingComponentContext(
    val componentContext: o9.d_2,
    val extras: ComponentExtras,
) : o9.d_2 {

    /**
     * Every member forwards to componentContext unchanged; none of them reads extras.
     */
    override fun E(): o9.f_2 = componentContext.E()
    override fun getLifecycle(): I9.d_2 = componentContext.getLifecycle()
    override fun i(): H9.b_2 = componentContext.i()
    override fun t(): K9.f_2 = componentContext.t()
    override fun x(): G9.f_2 = componentContext.x()
}
