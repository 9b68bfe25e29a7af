package app.imagine.effects

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.imagefeed.model.ImageFeedEvent
import app.imagefeed.model.ShowActionMessage
import app.imagefeed.model.ShowMediaNotice
import kotlinx.coroutines.flow.Flow

/**
 * Collects the feed component's [effects] while on screen: the text of an action message or a
 * media notice is shown as a toast.
 */
@Composable
fun HandleComponentEffects(effects: Flow<Any>, onEvent: (ImageFeedEvent) -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(effects) {
        effects.collect { effect ->
            val text = when (effect) {
                is ShowActionMessage -> effect.message
                is ShowMediaNotice -> effect.notice
                else -> null
            }
            if (text is CharSequence) {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
