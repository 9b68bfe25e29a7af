package app.dispatch

import androidx.compose.runtime.Composer
import app.chat.ui.PlayerComponents

/** Reruns the prompt sheet with the same arguments when its scope recomposes alone. */
class PromptDialogRestart(val visible: Boolean, val text: String, val onDismiss: () -> Unit, val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PlayerComponents.MusicProgressionData(mode or 1, text, onDismiss, composer, visible)
    }
}
