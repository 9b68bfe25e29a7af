package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import composebridge.runComposable
import kotlinx.coroutines.flow.Flow

/** Effects that compiled-form screens call. */
object ComposeUtils {
    /** Collects [events] while the caller is composed, handing each to [onEvent]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun collectEvents(events: Flow<*>, onEvent: Any, composer: Composer, changed: Int) {
        val handler = onEvent as suspend (Any?) -> Unit
        runComposable(composer) {
            LaunchedEffect(events) { events.collect { handler(it) } }
        }
    }
}
