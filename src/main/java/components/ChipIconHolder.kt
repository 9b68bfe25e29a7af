package components

import androidx.compose.runtime.Composable
import app.grok.media.ActionRequirementState
import app.grok.media.AgeVerificationSheet
import app.grok.media.AgeVerificationSheet2

/**
 * The requirement prompt of a media action: while [ActionRequirementState.uiState] holds an age
 * verification sheet, the sheet's dialog ([DialogContent.render]) is shown; otherwise nothing.
 * Its restart lambda is `video.option.ThemedLambda`.
 */
object ChipIconHolder {
    @JvmStatic
    @Composable
    fun render(state: ActionRequirementState, onEvent: (Any?) -> Unit) {
        val sheet = state.uiState as? AgeVerificationSheet ?: return
        DialogContent.render(AgeVerificationSheet2(sheet.pendingAction), onEvent)
    }
}
