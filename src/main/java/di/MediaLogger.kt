package di

/** One dependency of the object graph: get() builds it, or hands back the one already built. */
interface MediaLogger : dagger.internal.Provider<Any> {
    override fun get(): Any
}
