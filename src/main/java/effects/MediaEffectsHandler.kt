package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.media.actions.DismissEvent
import kotlinx.coroutines.flow.Flow

/** Follows the lightbox's [effects] while it shows: a [DismissEvent] closes it ([onDismiss]), the others go to [onEffect]. */
@Composable
fun MediaEffectsHandler(effects: Flow<Any>, onDismiss: () -> Unit, onEffect: (Any) -> Unit) {
    LaunchedEffect(effects, onDismiss, onEffect) {
        effects.collect { effect -> if (effect == DismissEvent) onDismiss() else onEffect(effect) }
    }
}
