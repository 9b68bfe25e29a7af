/*
 * Lays out the component's screen stack in a full-size box and draws the status overlay over it.
 */
package app.compose.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.root.ConversationId
import app.stack.CommonUtils
import app.transition.SharedScopeHolder
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import root.ScreenContent
import status.StatusOverlay

/** The root's screens, one at a time, with its status message over them. */
@Composable
fun RootContent(component: ConversationId, modifier: Modifier, banners: CommonUtils, holder: SharedScopeHolder) {
    // fillMaxSize is appended to the caller's modifier.
    Box(modifier.fillMaxSize()) {
        // The stack's screens are shown through ScreenContent, with a fade when the shown screen
        // changes.
        Children(stack = component.stack, animation = stackAnimation(fade())) { child ->
            ScreenContent(child)
        }
        // Declared after Children in the Box, so it is drawn on top of whichever screen is
        // showing.
        StatusOverlay(component.statusOverlay)
    }
}
