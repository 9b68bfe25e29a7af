package sections

/**
 * A lazy list section's key by index: [keyOf] applied to the item at that index of [items].
 * [kind] tells which section built it.
 */
class SectionContent(
    private val kind: Int,
    private val keyOf: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])
}
