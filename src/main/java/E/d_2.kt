package E

/**
 * Merged one-argument lambdas over a captured text, by [kind]. Kind 27: the key of a history item in
 * DialogsKt's lists, its id after the list's [prefix] (so that the same entry in two sections keeps
 * two keys).
 */
class d_2(private val prefix: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        27 -> prefix + (item as z0.M_2).a.a_2
        else -> throw IllegalArgumentException("kind $kind")
    }
}
