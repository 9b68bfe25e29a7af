package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** An Android lifecycle owner whose state is set by hand, mirroring another lifecycle. */
class LifecycleHolder : LifecycleOwner {
    val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry
}
