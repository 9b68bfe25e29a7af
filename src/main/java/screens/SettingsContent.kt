/*
 * Draws the settings sub-screen inside the chat content state's padding, keyed on the screen
 * value, so each change fades the old screen out and the new one in; each screen shows as its
 * string.
 */
package screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import content.ChatContentState

/** Shows the settings sub-screen [screen], cross-fading when it changes. */
@Composable
fun SettingsContent(screen: Any?, modifier: Modifier, animationSpec: Any?, state: ChatContentState) {
    // A spec of another type, or null, gives null here, and the transition then uses the default
    // fades.
    @Suppress("UNCHECKED_CAST")
    val spec = animationSpec as? FiniteAnimationSpec<Float>
    // A null screen is a valid target and draws an empty text.
    AnimatedContent(
        targetState = screen,
        modifier = modifier.padding(state.padding),
        transitionSpec = {
            if (spec != null) fadeIn(spec) togetherWith fadeOut(spec) else fadeIn() togetherWith fadeOut()
        },
        label = "settings",
    ) { current ->
        Box { Text(current?.toString() ?: "") }
    }
}
