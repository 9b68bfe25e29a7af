package app.imagefeed

import android.content.Context
import app.content.CustomPromptInput
import app.imagefeed.model.ImageFeedState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The imagine screen's component as [ScreenActionRunner] runs its actions on it: the host holding
 * its suggestion loader, the software keyboard, the launcher of prompt inputs, its state (whose
 * options sheet it toggles) and its event input.
 */
interface SlotNavigatorAction {
    val host: Host
    val keyboard: Keyboard
    val refresh: PromptInputLauncher
    val state: MutableStateFlow<ImageFeedState>

    fun onEvent(event: Any)

    /** The screen's host; [suggestions] loads the prompt suggestions. */
    interface Host {
        val suggestions: Any
    }

    /** The software keyboard of the screen's prompt field. */
    interface Keyboard {
        val context: Context
        val inputManager: InputHider

        /** Takes the focus off the prompt field. */
        fun clearFocus()
    }

    /** Hides the software keyboard of [context]'s window. */
    fun interface InputHider {
        fun hide(context: Context)
    }

    /** Opens a prompt input. */
    fun interface PromptInputLauncher {
        fun executeAction(input: CustomPromptInput)
    }
}
