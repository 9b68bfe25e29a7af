package app.binding

/** A value bound through [binder] once it has been set. */
class BoundValue(val binder: Binder) {
    var value: Any? = null

    /** Binds a set value for its owner. */
    interface Binder {
        fun bind(owner: BoundValue, value: Any): Any?
    }
}
