package children

/** Holds the items of a lazy list section, looked up by index. */
interface ScopeHolder {
    val items: List<Any?>
}
