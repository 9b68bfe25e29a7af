package app.callbacks

/**
 * A two-argument callback of the merged lambdas, selected by [kind] over the two values it holds.
 * Kind 4 is a composable body: it draws [second] (a composable of one value) with [first] as its
 * value, in the composer and with the change flags it is invoked with.
 */
class ComposeCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        4 -> (second as Function3<Any?, Any?, Any?, Any?>).invoke(first, p1, p2)
        else -> throw IllegalStateException("No callback of kind $kind")
    }
}
