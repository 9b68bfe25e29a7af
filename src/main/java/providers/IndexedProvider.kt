package providers

import di.MediaLogger
import javax.inject.Provider

/**
 * Provides the binding [kind] of the screen graph from [value]: what [value] provides when it is a
 * provider, else [value] itself. [scoped] says whether the graph keeps the one instance.
 */
class IndexedProvider(val value: Any?, val kind: Int, val scoped: Boolean = true) : MediaLogger {
    constructor(kind: Int) : this(null, kind)

    override fun get(): Any = ((value as? Provider<*>)?.get() ?: value) ?: this
}
