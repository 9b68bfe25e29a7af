package imagine

import com.arkivanov.decompose.value.Value
import state.ImagineState

/**
 * The image-generation screen's component: it holds the [ImagineState] and takes the screen's
 * events (opening and closing an image's detail, the prompt, the generation options, the sheet).
 */
interface ImagineComponent {
    val state: Value<ImagineState>

    fun onEvent(event: Event)

    /** What the Imagine screen tells its component. */
    sealed interface Event {
        /** An image in the grid was tapped. */
        data class OpenDetail(val image: ImagineState.Image) : Event

        /** The detail pane was closed. */
        data object CloseDetail : Event

        /** The prompt text changed. */
        data class PromptChanged(val prompt: String) : Event

        /** The prompt was sent. */
        data object Generate : Event

        /** An option was picked in the options sheet. */
        data class OptionSelected(val option: String) : Event

        /** The active sheet was dismissed. */
        data object DismissSheet : Event
    }
}

/** A component that hosts a panel of entries and takes their events. */
interface HostComponent {
    fun onEvent(event: Any?)
}
