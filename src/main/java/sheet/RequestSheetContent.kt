package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.I2vGenMode
import app.grok.media.ConfigFlags
import app.grok.media.ContentState
import app.grok.media.IdleState
import app.grok.media.LoadingState
import video.option.CaldaZaButtonConfig

/**
 * The video request choices of a media item in [state]: the generation modes of [settings]
 * (mature ones left out when [buttonConfig] hides them) while no video is running, an upscale when
 * the finished video may be upscaled, and a close row. A choice goes to [onStateSelect] (the mode
 * chosen, or "upscale"), closing to [onClose]; the mode at [index] is reported to
 * [onSecondarySelect] as well.
 */
@Composable
fun KRequestBottomSheetContent(
    state: ContentState,
    onStateSelect: (Any?) -> Unit,
    settings: ConfigFlags,
    buttonConfig: CaldaZaButtonConfig,
    onClose: () -> Unit,
    index: Int,
    onSecondarySelect: (Any?) -> Unit,
    modifier: Modifier?,
) {
    Column(modifier ?: Modifier) {
        when (state) {
            is LoadingState -> Text("Generating…")
            is IdleState -> {
                val modes = settings.availableModes.filter { !(buttonConfig.hideMatureMode && it.isRestricted()) }
                modes.forEachIndexed { position, mode ->
                    DropdownMenuItem(
                        text = { Text(mode.label()) },
                        onClick = {
                            if (position == index) onSecondarySelect(mode)
                            onStateSelect(mode)
                        },
                    )
                }
            }
            else -> if (buttonConfig.isVideoUpscaleEligible) {
                DropdownMenuItem(text = { Text("Upscale") }, onClick = { onStateSelect("upscale") })
            }
        }
        DropdownMenuItem(text = { Text("Close") }, onClick = onClose)
    }
}

private fun I2vGenMode.label(): String = when (this) {
    is I2vGenMode.Normal -> displayName
    is I2vGenMode.Custom -> "Custom"
}
