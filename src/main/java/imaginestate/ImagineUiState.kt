// What the imagine screen shows: its input mode, prompt, items, options and overlay.
package imaginestate

import settings.GenerationSettings

/** The mode of the imagine screen's input. */
interface ImagineMode

/** A mode whose content is drawn still (without the animated wrapper of the other modes). */
interface StaticMode : ImagineMode

/** The label shown over the prompt. */
data class PromptLabel(val text: String)

/**
 * The imagine screen's state: the [prompt] being written, the generated [items], the [aspect] ratio
 * chosen, whether input is [enabled], the generation [settings], the item selected (if any), how many
 * to generate ([count]), the [options] offered, the prompt's [label] and whether the overlay shows.
 */
data class ImagineUiState(
    val prompt: String = "",
    val items: List<Any?> = emptyList(),
    val aspect: Any? = null,
    val enabled: Boolean = true,
    val settings: GenerationSettings = GenerationSettings(),
    val selectedItem: Any? = null,
    val count: Int = 1,
    val options: List<Any?> = emptyList(),
    val label: PromptLabel? = null,
    val showOverlay: Boolean = false,
)
