package observers

import di.MediaLogger
import javax.inject.Provider

/** Provides the set of screen observers that [observerSet] collects; [kind] picks the set. */
class ObserverSetProvider(val observerSet: Any?, val kind: Int) : MediaLogger {
    override fun get(): Any = (observerSet as Provider<*>).get() as Set<*>
}
