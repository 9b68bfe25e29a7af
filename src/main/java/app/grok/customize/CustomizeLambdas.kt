package app.grok.customize

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The fixed texts and icon of the customize screens (CustomizeScreens.java). */
object CustomizeLambdas {
    /** The customize action's label. */
    @JvmField val actionLabel: String = "Customize"

    /** The customize action's icon, a composable lambda. */
    @JvmField val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }

    /** The enabled switch's title. */
    @JvmField val enabledTitle: String = "Customize responses"

    /** The enabled switch's description. */
    @JvmField val enabledDescription: String = "Grok answers in the style you pick"

    /** The presets section's header. */
    @JvmField val presetsTitle: String = "Response style"

    /** The custom instruction section's header. */
    @JvmField val instructionTitle: String = "Instruction"
}
