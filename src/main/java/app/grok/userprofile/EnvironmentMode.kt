package app.grok.userprofile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable
import grok.environment.GrokEnvironmentMode

/**
 * The label of one backend environment mode as composable content, called in compiled-Compose form
 * (composer, changed flags); `ComposableSingletons` wraps its two shared instances, production and
 * custom hosts. Skips while unchanged, like the [StringResourceContent] labels beside it.
 */
class EnvironmentMode(val mode: GrokEnvironmentMode) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            runComposable(composer) { Text(label(mode)) }
        }
    }

    companion object {
        @JvmField
        val firstInstance = EnvironmentMode(GrokEnvironmentMode.PROD)

        @JvmField
        val secondInstance = EnvironmentMode(GrokEnvironmentMode.CUSTOM)

        /** The text that names [mode]. */
        fun label(mode: GrokEnvironmentMode): String = when (mode) {
            GrokEnvironmentMode.PROD -> "Production"
            GrokEnvironmentMode.CUSTOM -> "Custom"
        }
    }
}
