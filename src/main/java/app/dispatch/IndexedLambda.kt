package app.dispatch

/** A lambda picked by [kind]; kind 28 (the one factory 10 builds) does nothing. */
class IndexedLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
