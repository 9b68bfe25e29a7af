package callbacks

import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * Lifecycle callbacks that a component registers on its parent's [lifecycle] for [owner]; [kind]
 * tells which component registered them.
 */
class LifecycleCallback(
    val lifecycle: Lifecycle,
    val owner: Any,
    val kind: Int,
) : Lifecycle.Callbacks
