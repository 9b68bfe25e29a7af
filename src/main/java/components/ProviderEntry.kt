package components

import di.MediaLogger
import javax.inject.Provider

/** Provides what [factory] provides, under the binding [kind]. */
class ProviderEntry(val factory: Any?, val kind: Int) : MediaLogger {
    override fun get(): Any = (factory as Provider<*>).get()!!
}
