package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** The small round buttons over a feed image (compiled form: changed bits first). */
object ActionButtons {
    /** The edit button: opens the image for editing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun editButton(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer) {
        runComposable(composer) {
            FilledIconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.Edit, contentDescription = "Edit") }
        }
    }

    /** The action button of a finished image with no video yet: makes a video of it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun actionButton(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer) {
        runComposable(composer) {
            FilledIconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.PlayArrow, contentDescription = "Make video") }
        }
    }
}
