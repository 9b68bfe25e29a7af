package restart

import androidx.compose.runtime.Composer
import app.chat.ui.PlayerComponents
import style.BackgroundStyle

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/** Reruns the prompt box with the same arguments when its scope recomposes alone. */
class PromptBoxRestart(
    val promptText: String,
    val onClick: () -> Unit,
    val modifier: Any?,
    val style: BackgroundStyle?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PlayerComponents.PromptBox(promptText, onClick, modifier.cast(), style, composer, changed or 1)
    }
}
