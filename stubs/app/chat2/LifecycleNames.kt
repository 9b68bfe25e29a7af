// Stands in for androidx.lifecycle.Lifecycle.removeObserver under its renamed name (d).
package app.chat2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Removes [observer] from this lifecycle (Lifecycle.removeObserver). */
fun Lifecycle.d(observer: LifecycleObserver) = removeObserver(observer)
