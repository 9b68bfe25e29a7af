package providers

import di.MediaLogger
import javax.inject.Provider

/** Provides the entry that ties [host] to the instance [value] provides; [kind] is its key. */
class KeyedProvider(val host: Any?, val value: Any?, val kind: Int) : MediaLogger {
    override fun get(): Any = Pair(host, (value as Provider<*>).get())
}
