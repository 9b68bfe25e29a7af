package app.launchers

/**
 * A click that hands on to [callback]. The sheets build it with a [kind] of their own (the
 * upgrade banner's is 10); every kind reports the click as [Unit], having no value of its own.
 */
class ClickHandler(
    private val callback: (Any) -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(Unit)
    }
}
