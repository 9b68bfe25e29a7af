// Stands in for maps-compose's map updater state, click listeners and subcomposition task (the library and the Maps SDK are not served).
package mapsupport

import com.google.android.gms.maps.MapView
import androidx.compose.runtime.CompositionContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** The state that a map composable hands to its subcomposition (no member is read here). */
class MapSettings

/** The map's click listeners (no member is read here). */
class MapCallbacks

/**
 * The subcomposition task of a map view: the library waits for the view's map and composes
 * [content] on it until the task is cancelled. The MapView stand-in never gets a map, so the task
 * only holds until it is cancelled.
 */
class MapAttachTask(
    val mapView: MapView,
    val settings: MapSettings,
    val parent: CompositionContext,
    val callbacks: MapCallbacks,
    val content: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { awaitCancellation() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
