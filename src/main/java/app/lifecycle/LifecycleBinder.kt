package app.lifecycle

import com.arkivanov.essenty.lifecycle.Lifecycle

/** A helper that follows the lifecycle of the screen it is bound to. */
fun interface LifecycleBinder {
    /** Follows [lifecycle] from now on. */
    fun bind(lifecycle: Lifecycle)
}
