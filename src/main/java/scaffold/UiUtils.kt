@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.backanim.ContentLauncher
import app.brivevel.FeedState
import app.imagefeed.ImagineFeedComponent
import app.support.FeedSettings
import app.ui4.ComposeBindLambda
import composebridge.runComposable

/** The imagine page's scaffold in the compiled form that its restart lambda ([ComposeBindLambda] variant 1) calls. */
object UiUtils {

    /**
     * The imagine page for [component] in [modifier] inside [padding]: the feed
     * ([ContentLauncher.ImagineFeedContent]) over the rest of the height, and under it the prompt
     * panel ([ContentLauncher.ImageGenPanel]) over the component's current state.
     */
    @JvmStatic
    fun MainScaffold(
        changed: Int,
        component: ImagineFeedComponent,
        modifier: Modifier,
        settings: FeedSettings?,
        padding: PaddingValues,
        feedState: FeedState?,
        composer: Composer,
    ) {
        composer.startRestartGroup(-2047112365)
        val state = ContentLauncher.screenState(component, composer)
        val onEvent = ContentLauncher.onEvent(component)
        runComposable(composer) {
            Column(modifier.padding(padding)) {
                ContentLauncher.ImagineFeedContent(0, component, Modifier.weight(1f), settings, PaddingValues(), feedState, currentComposer)
                ContentLauncher.ImageGenPanel(state, onEvent, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            ComposeBindLambda(settings, component, feedState, padding, modifier, changed) as (Composer, Int) -> Unit,
        )
    }
}
