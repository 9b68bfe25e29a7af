/*
 * Reacts to a chosen prompt action by first reporting it on the event sink, then sending its text,
 * and finally dispatching on the prompt type's ordinal.
 */
package app.chat3

import actions.StateAction
import conversation.BackdropEvent
import conversation.BackdropType
import conversation.Dismiss
import conversation.EventSink
import conversation.Noop
import conversation.Prompt
import conversation.TextEvent
import launch.LauncherAction
import media.FeedListener
import picker.PhotoPickerLauncher
import prompt.PromptAction
import prompt.PromptType
import runtime.MutableState

/**
 * Handles a selected prompt: reports it, forwards its text unless it is an image edit,
 * then runs the action for its type.
 */
class PromptActionHandler(
    @JvmField val context: EventSink,
    @JvmField val onImagePicked: PhotoPickerLauncher,
    @JvmField val onCameraCaptured: PhotoPickerLauncher,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val listener: MutableState<FeedListener?>,
) : (Any?) -> Unit {
    override fun invoke(prompt: Any?) {
        val current = prompt as PromptAction
        // All four actions are built on every call, even though at most one of them runs.
        val launchImagePicker = LauncherAction(onImagePicked, 2)
        val launchCamera = LauncherAction(onCameraCaptured, 3)
        val stateAction = StateAction(onDismiss, context, listener, 10)
        val viewModelAction = ViewModelAction(context, 0)
        // The Prompt event is always sent first, before the text and any type-specific action.
        context.send(Prompt(current))

        val promptType = current.type
        // For the two image-edit types the text is not sent, even when it is present.
        if (promptType != PromptType.IMAGE_EDIT &&
            promptType != PromptType.IMAGE_EDIT_DRAW
        ) {
            val text = current.text
            if (text != null) {
                context.send(TextEvent(text))
            }
        }

        // Ordinals 1 and 2 open a backdrop, 3 and 4 launch the image picker, and 5 launches the
        // camera. Anything past 9 throws.
        when (promptType.ordinal) {
            0 -> {
                context.send(Dismiss)
                // The input state is reset after the Dismiss event has been sent.
                context.inputState().reset()
            }
            1, 2 -> context.send(BackdropEvent(BackdropType.BACKDROP))
            3, 4 -> launchImagePicker.invoke()
            5 -> launchCamera.invoke()
            6 -> viewModelAction.invoke()
            // Ordinal 7 does nothing after the Prompt and text events.
            7 -> Unit
            8 -> context.send(Noop)
            9 -> stateAction.invoke()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
