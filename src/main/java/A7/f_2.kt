package A7

/**
 * Merged no-argument lambdas over one captured value, selected by [kind]. A caller that holds one only
 * invokes it; the kinds are added with the code that builds them.
 */
class f_2(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> throw IllegalArgumentException("kind $kind")
    }
}
