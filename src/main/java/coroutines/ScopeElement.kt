package coroutines

import kotlin.coroutines.CoroutineContext

/** A coroutine context element that names the screen scope a coroutine belongs to. */
class ScopeElement(val scopeName: String) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<ScopeElement>
}
