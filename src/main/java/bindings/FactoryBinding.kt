package bindings

/** Binds a factory to what it is used with (a context or a second factory). */
class FactoryBinding(val factory: Any?, val target: Any?) {
    /** The marker only tells this binding apart; it is not kept. */
    constructor(factory: Any?, target: Any?, marker: Byte) : this(factory, target)
}
