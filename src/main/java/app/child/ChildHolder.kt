package app.child

import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy

/** Holds a child's [lifecycle]; detaching the child destroys it. */
class ChildHolder(val lifecycle: LifecycleRegistry) {
    fun detach() = lifecycle.destroy()
}
