package settingsui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import composebridge.runComposable
import kotlinx.coroutines.flow.Flow

/** Collects a screen component's one-off effects while the screen is shown, in compiled-Compose form. */
object EffectCollectors {
    /** Collects [effects] for as long as this point stays in the composition; the effects have no handler here yet. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun collect(effects: Flow<Any?>, composer: Composer, changed: Int) {
        runComposable(composer) {
            LaunchedEffect(effects) { effects.collect { } }
        }
    }
}
