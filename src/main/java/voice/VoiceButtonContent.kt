/*
 * Draws the voice mode icon button. A tap first dismisses the onboarding hint when that hint
 * points at this button, then runs onClick. The three-argument invoke serves callers that pass a
 * scope: it ignores the scope and draws the same button.
 */
package voice

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import composebridge.runComposable
import hints.HintController
import onboarding.OnboardingTarget

/** The voice button: starts voice mode and dismisses the voice hint. */
class VoiceButtonContent(val kind: Int, val hintController: HintController, val onClick: () -> Unit) :
    (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            // The dismiss happens only while the current hint is the voice button's; any other
            // hint stays shown.
            IconButton(onClick = {
                if (hintController.current.value == OnboardingTarget.CHAT_VOICE_BUTTON) hintController.dismiss()
                onClick()
            }) {
                Icon(Icons.Filled.Call, contentDescription = stringResource(app.R.string.voice_start))
            }
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
