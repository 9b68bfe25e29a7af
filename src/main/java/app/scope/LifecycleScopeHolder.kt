package app.scope

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.coroutines.withLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Holds a main-thread coroutine scope that is cancelled when [lifecycle] is destroyed. */
class LifecycleScopeHolder(lifecycle: Lifecycle) {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()).withLifecycle(lifecycle)
}
