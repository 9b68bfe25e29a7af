package app.grok.customize

/** The completion of a slot navigation; nothing follows it, whichever [kind]. */
class CompletionCallback(val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newConfiguration: Any?, oldConfiguration: Any?) = Unit
}
