// Stands in for essenty's lifecycle coroutine scope (lifecycle-coroutines): a scope cancelled on destroy.
package scopes

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

object LifecycleScopes {
    /** A scope on [context] that is cancelled when [owner]'s lifecycle is destroyed. */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner, context: CoroutineContext): CoroutineScope {
        val scope = CoroutineScope(context)
        owner.lifecycle.doOnDestroy { scope.cancel() }
        return scope
    }
}
