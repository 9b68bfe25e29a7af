// The imagine component screen's models: its config, its state, an option group and the screen's message host.
package imagemodel

import androidx.compose.material3.SnackbarHostState
import imaginestate.ImagineMode
import settings.GenerationSettings

/** The set-up of the imagine component screen. */
class ComponentConfig

/** The imagine component's state: the [prompt], the input [mode], the generation [settings], the [attachments] and the [draft]. */
data class ComponentState(
    val prompt: String = "",
    val mode: ImagineMode? = null,
    val settings: GenerationSettings = GenerationSettings(),
    val attachments: List<Any?> = emptyList(),
    val draft: String? = null,
)

/** A group of options that the options sheet offers. */
data class OptionGroup(val entries: List<Any?>)

/** A screen's state that carries its snackbar [message] host. */
class ScreenState(val message: SnackbarHostState = SnackbarHostState())
