package app.dispatch2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Something whose lifecycle is observed from the moment it is created. */
interface LifecycleHost {
    val lifecycle: Lifecycle
}

/** Adds [observer] to this lifecycle. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
