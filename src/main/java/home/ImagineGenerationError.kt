/*
 * Collects the feed component's events while this stays composed, and queues a localized snackbar
 * naming the error type for each image generation error; any other event is ignored.
 */
package home

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.R
import app.imagefeed.ImagineFeedComponent
import imagegen.ui.ImageGenError

/** The image generation errors of [component]'s feed (its ImageGenError effects), each shown in a snackbar in [modifier]. */
@Composable
internal fun ImagineGenerationError(component: ImagineFeedComponent, modifier: Modifier) {
    val host = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on component, so a new component restarts collection on its own events; showSnackbar
    // suspends until dismissed, so errors show one at a time.
    LaunchedEffect(component) {
        component.events.collect { event ->
            if (event is ImageGenError) host.showSnackbar(context.getString(R.string.imagine_generation_error, event.errorType.name))
        }
    }
    SnackbarHost(host, modifier)
}
