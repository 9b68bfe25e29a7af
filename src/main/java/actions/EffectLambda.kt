package actions

/**
 * An effect callback over [subject]: [kind] 26 (a media tile's effect) hands [subject] on to [handler]
 * whatever the tile passes; other kinds hand the tile's argument on. A null [handler] does nothing.
 */
class EffectLambda(
    @JvmField val kind: Int,
    private val handler: Any?,
    private val subject: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        val send = handler as ((Any?) -> Any?)? ?: return
        when (kind) {
            26 -> send(subject)
            else -> send(argument)
        }
    }
}
