package app.session

import android.app.Activity
import app.environment.EnvironmentMode
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the session's backend [mode] and its current activity; changes run in [scope], one at a
 * time in the order they are launched on a single-threaded scope.
 */
class SessionController(val scope: CoroutineScope) {
    val mode = MutableStateFlow<EnvironmentMode?>(null)
    var activity: WeakReference<Activity>? = null
        internal set
}

/** Switches [controller] to [mode]. */
class SessionModeBlock(
    val controller: SessionController,
    val mode: EnvironmentMode,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.mode.value = mode
    }
}

/** Makes [activity] the current activity of [controller], held weakly. */
class SessionActivityBlock(
    val controller: SessionController,
    val activity: Activity,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.activity = WeakReference(activity)
    }
}
