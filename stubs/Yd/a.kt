// Hands the renamed Essenty coroutines helper (a scope tied to a component's lifecycle) on to the Essenty lifecycle.
package Yd

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object a {
    /** A scope on [context] that is cancelled when [owner] is destroyed. */
    @JvmStatic
    fun a(owner: LifecycleOwner, context: CoroutineContext): CoroutineScope {
        val scope = CoroutineScope(context + SupervisorJob())
        owner.lifecycle.doOnDestroy { scope.cancel() }
        return scope
    }
}
