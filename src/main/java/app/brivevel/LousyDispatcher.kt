package app.brivevel

/** A row's click over [entry], by [kind] (the kinds the tree builds): 0 hands [entry] to [onClick]. */
class LousyDispatcher(@JvmField val onClick: Function1<*, *>, @JvmField val entry: Any?, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(entry)
    }
}
