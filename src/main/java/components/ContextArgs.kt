package components

/** A dependency and the coroutine context a component runs on; [kind] picks the factory. */
class ContextArgs(val first: Any?, val second: Any?, val kind: Int) {
    constructor(first: Any?, second: Any?) : this(first, second, -1)
}
