/*
 * Runs as a coroutine body that collects the media library component's event flow with a kind-0
 * EffectCollector, so each emitted effect reaches the snackbar host, photo picker launcher,
 * callback and state given here.
 */
package app.effects

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.imagefeed.MediaLibraryComponent
import app.launchers.PhotoPickerLauncher
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope

class EffectCollectorJob(
    private val source: MediaLibraryComponent,
    private val owner: SnackbarHostState,
    private val context: Context,
    private val launcher: PhotoPickerLauncher,
    private val callback: KFunction<*>,
    private val state: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = source.eventView
        val collector = EffectCollector(owner, context, launcher, callback, state)
        // Suspends until the flow completes or the calling coroutine is cancelled.
        events.collect(collector)
    }
}
