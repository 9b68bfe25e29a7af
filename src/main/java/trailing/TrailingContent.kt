package trailing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import composebridge.runComposable
import imagegen.ui.ImageEditBarState
import imagegen.ui.InputBarAction

/**
 * A composable lambda in compiled form that draws the placeholder of the prompt field: the hint of
 * the bar [action] (the edit hint for an image edit bar, the default prompt hint otherwise).
 * [canSend] and [enabled] are the field's send state; [kind] names the wrapping call site.
 */
class TrailingContent(
    private val canSend: State<*>,
    private val action: InputBarAction?,
    private val enabled: Boolean,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            runComposable(composer) {
                Text(stringResource(if (action is ImageEditBarState) INPUT_MODE_EDIT_IMAGE else INPUT_MODE_DEFAULT))
            }
        }
    }

    private companion object {
        /** The string ids that res/values/code_strings.xml fixes for the input modes' hints. */
        const val INPUT_MODE_DEFAULT = 0x7f110176
        const val INPUT_MODE_EDIT_IMAGE = 0x7f11017c
    }
}
