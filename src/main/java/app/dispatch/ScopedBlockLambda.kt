package app.dispatch

/** A composable block (scope, composer, changed flags) handed on unchanged to [block]; [kind] tells the wrappers apart. */
class ScopedBlockLambda(private val block: Function3<Any?, Any?, Any?, Any?>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = block.invoke(p1, p2, p3)
}
