// Stands in for maps-compose's MapTagData and MapLifecycleEventObserver (internal there; maps-compose is not served), under the renamed member names the recovered code reads.
package com.google.maps.android.compose

import android.content.ComponentCallbacks
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

/** What a map view's tag holds while it is shown: the callbacks [a] registered on its context and its lifecycle follower [b]. */
class MapTagData(@JvmField val a: ComponentCallbacks, @JvmField val b: MapLifecycleEventObserver)

/** Follows a lifecycle for [mapView]: [Z] is the state the map view has been moved to, [c] moves it. */
class MapLifecycleEventObserver(private val mapView: MapView) : LifecycleEventObserver {
    @JvmField var Z: Lifecycle.State = Lifecycle.State.INITIALIZED

    /** Moves the map view to [target] (the stand-in map view has no lifecycle of its own). */
    fun c(target: Lifecycle.State) {
        Z = target
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = c(event.targetState)
}
