package app.callbacks

import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * Follows the lifecycle of [component] that registered it on [lifecycle], and lets go of it once
 * that lifecycle is destroyed.
 */
class LifecycleCallbacks(
    private val lifecycle: Lifecycle,
    private val component: Any,
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        lifecycle.unsubscribe(this)
    }
}
