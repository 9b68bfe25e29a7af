package adapters

/** The key of the grid item at an index; [kind] 27 asks [keyProvider] for the key of that entry of [items]. */
class KeyAdapter(
    private val kind: Int,
    private val keyProvider: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        27 -> keyProvider(items[index])
        else -> throw IllegalArgumentException("KeyAdapter kind $kind")
    }
}
