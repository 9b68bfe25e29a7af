package di

/** Provides one instance that exists before the graph: the Application, a context, a scope. */
class ValueHolder(val value: Any) : MediaLogger {
    override fun get(): Any = value
}
