package app.ui.nav

/** The hint that the home content shows in its hint slot ([ResultCallback.router]) once [ShowHintAction] publishes it. */
data object HomeHint

/** The transformer that [ShowHintAction] hands to the hint slot: whatever the slot held, it now holds [HomeHint]. */
object ResolveUriLambda : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = HomeHint
}

/** The completion of a hint slot navigation; nothing follows it, whichever [kind]. */
class UriResolverConfig(val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newConfiguration: Any?, oldConfiguration: Any?) = Unit
}
