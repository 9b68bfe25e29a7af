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
    override val componentContextFactory: o9.f_2 get() = componentContext.componentContextFactory
    override val lifecycle: I9.d_2 get() = componentContext.lifecycle
    override val instanceKeeper: H9.b_2 get() = componentContext.instanceKeeper
    override val stateKeeper: K9.f_2 get() = componentContext.stateKeeper
    override val backHandler: G9.f_2 get() = componentContext.backHandler
}
