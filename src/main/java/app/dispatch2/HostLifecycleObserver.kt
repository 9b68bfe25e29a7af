package app.dispatch2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Removes itself from [host]'s lifecycle when it is destroyed. */
class HostLifecycleObserver(val host: LifecycleHost) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        host.lifecycle.removeObserver(this)
    }
}
