/*
 * Builds a coroutine scope tied to an Essenty lifecycle: once the owner is destroyed, the scope is
 * cancelled and its work stops.
 */
package app.lifecycle

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object CoroutineExtensions {
    /** A scope on [context] that is cancelled when [owner] is destroyed. */
    fun create(context: CoroutineContext, owner: LifecycleOwner): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling the scope's other children.
        val scope = CoroutineScope(context + SupervisorJob())
        owner.lifecycle.doOnDestroy { scope.cancel() }
        return scope
    }
}
