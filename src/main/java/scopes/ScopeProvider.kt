package scopes

import di.MediaLogger
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Provides a new scope on the context that [context] provides, with its own supervisor job; [kind] picks the scope. */
class ScopeProvider(val context: Any?, val kind: Int) : MediaLogger {
    override fun get(): Any = CoroutineScope(((context as Provider<*>).get() as CoroutineContext) + SupervisorJob())
}
