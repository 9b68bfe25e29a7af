package app.dispatch

/** A cell's click over [value], by [kind] (the kinds the tree builds): 4 hands [value] to [callback]. */
class FakeConst2(@JvmField val kind: Int, @JvmField val callback: (Any) -> Unit, @JvmField val value: Any) : (Any?) -> Unit {
    override fun invoke(clicked: Any?) {
        callback(value)
    }
}
