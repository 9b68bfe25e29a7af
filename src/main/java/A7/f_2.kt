package A7

/**
 * Merged no-argument lambdas over one captured value, selected by [kind]. A caller that holds one only
 * invokes it; the kinds are added with the code that builds them.
 */
class f_2(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The image loader's network fetcher's call factory: the one that [target] (the user's calls) gives.
        12 -> (target as () -> Any?).invoke()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
