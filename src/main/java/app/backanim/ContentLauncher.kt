@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.backanim

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import app.brivevel.FeedState
import app.imagefeed.ImagineFeedComponent
import app.support.FeedSettings
import app.ui4.ComposeBindLambda
import app.ui4.ComposeSwitchLambda
import app.ui4.ComposeFlagLambda
import app.ui4.ComposeUpdateLambda
import app.ui.nav.ItemDrawHelpers
import theme.AppScope
import composebridge.runComposable
import home.ImagineFeedBody
import home.ImagineGalleryButton
import home.ImaginePromptPanel
import imagegen.ui.FeedEvent
import imagegen.ui.ImageGenScreenState

/**
 * The imagine page's composables in the compiled form that their restart lambdas in app.ui4 call
 * again (the arguments, the composer and the changed flags): each opens a restart group, draws,
 * and leaves its restart lambda on the group's scope, so a change of the state that it reads draws
 * it again through that lambda.
 */
object ContentLauncher {

    /**
     * The imagine page's feed for [component] in [modifier] inside [padding]: the feed of the
     * component's current state with its gallery button. [settings] and [feedState] are the page's,
     * handed on to the restart lambda ([ComposeBindLambda] variant 0).
     */
    @JvmStatic
    fun ImagineFeedContent(
        changed: Int,
        component: ImagineFeedComponent,
        modifier: Modifier,
        settings: FeedSettings?,
        padding: PaddingValues,
        feedState: FeedState?,
        composer: Composer,
    ) {
        composer.startRestartGroup(-1417253870)
        val state = screenState(component, composer)
        runComposable(composer) { ImagineFeedBody(state, component, modifier.padding(padding)) }
        composer.endRestartGroup()?.updateScope(
            restart(ComposeBindLambda(settings, component, padding, feedState, modifier, changed)),
        )
    }

    /**
     * The prompt panel under the feed: the prompt label and the prompt input bar over [state],
     * whose events go to [onChange]. Its restart lambda is [ComposeSwitchLambda] variant 0.
     */
    @JvmStatic
    fun ImageGenPanel(state: ImageGenScreenState, onChange: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1182931468)
        runComposable(composer) { ImaginePromptPanel(state, onChange) }
        composer.endRestartGroup()?.updateScope(restart(ComposeSwitchLambda(state, onChange, changed, 0)))
    }

    /**
     * The feed's options: the gallery button, whose GalleryOpened goes to [onChange]. Its restart
     * lambda is [ComposeSwitchLambda] variant 1.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ImageGenOptions(state: ImageGenScreenState, onChange: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-260817372)
        runComposable(composer) { ImagineGalleryButton(onChange) }
        composer.endRestartGroup()?.updateScope(restart(ComposeSwitchLambda(state, onChange, changed, 1)))
    }

    /** The current state of [component], read in the restart group that [composer] has open, so that its changes restart that group. */
    @JvmStatic
    fun screenState(component: ImagineFeedComponent, composer: Composer): ImageGenScreenState {
        var collected: State<ImageGenScreenState>? = null
        runComposable(composer) { collected = component.state.collectAsState() }
        return collected!!.value
    }

    /** The events of the imagine page's parts, handed to [component]. */
    @JvmStatic
    fun onEvent(component: ImagineFeedComponent): (Any?) -> Unit = { component.onEvent(it as FeedEvent) }

    /** A compiled restart lambda (a raw two-argument function of the composer and the changed flags) as a scope's block. */
    @Suppress("UNCHECKED_CAST")
    private fun restart(lambda: Function2<*, *, *>): (Composer, Int) -> Unit = lambda as (Composer, Int) -> Unit

    /** A chip of the row of [host] showing [label] (app.ui.ComposeLambda variant 1 draws it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(host: app.draw.ChipStyle, label: String, composer: Composer, changed: Int) {
        runComposable(composer) { androidx.compose.material3.Text(label) }
    }
    /**
     * The home pager's drawing [page] (app.ui.nav.ItemDrawHelpers): its own content, the only drawing that the page
     * type shows. Its restart lambda is [ComposeFlagLambda] variant 0.
     */
    @JvmStatic
    fun ItemDrawContent(page: ItemDrawHelpers, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1830245917)
        drawPage(page, composer)
        composer.endRestartGroup()?.updateScope(restart(ComposeFlagLambda(page, changed, 0)))
    }

    /**
     * The drawing [page] with the callback [onChange] that its restart lambda ([ComposeUpdateLambda] variant 0)
     * hands back; it draws the page's content, as no file shows more of it.
     */
    @JvmStatic
    fun ItemDrawOptions(page: ItemDrawHelpers, onChange: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1069114730)
        drawPage(page, composer)
        composer.endRestartGroup()?.updateScope(restart(ComposeUpdateLambda(page, onChange, changed, 0)))
    }

    /** The content of the drawing [page], drawn in the group that [composer] has open. */
    @JvmStatic
    fun drawPage(page: ItemDrawHelpers, composer: Composer) {
        runComposable(composer) { page.Content(DrawingPageScope) }
    }

    /** The scope that the drawing page is drawn in. */
    private object DrawingPageScope : AppScope

    /** A switch showing [checked]; flipping it calls [onClick]. Its restart lambda is [app.ui4.FlaggedCallbackLambda] variant 3. */
    @JvmStatic
    fun LaunchToggle(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer, checked: Boolean) =
        app.ui4.flaggedControl(composer, -1538216613, checked, onClick, modifier, changed, 3) {
            app.ui4.FlaggedToggle(checked, onClick, modifier)
        }

    /** The launch (play) button, tappable while [enabled]; a tap calls [onClick]. Restart: [app.ui4.FlaggedCallbackLambda] variant 4. */
    @JvmStatic
    fun LaunchButton(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer, enabled: Boolean) =
        app.ui4.flaggedControl(composer, 1240915230, enabled, onClick, modifier, changed, 4) {
            app.ui4.FlaggedButton(enabled, onClick, modifier, androidx.compose.material.icons.Icons.Filled.PlayArrow)
        }

    /**
     * The image generation screen inside [padding]: the [content] slot (called with the screen's
     * media transition scope) over the rest of the height, the feed's options when [showOptions],
     * and the prompt panel over [state], whose events go to [onChange]. [settings], [feedState] and
     * [helpers] are the page's, handed on to the restart.
     */
    @JvmStatic
    fun ImageGenScreen(
        settings: FeedSettings?,
        state: ImageGenScreenState,
        onChange: (Any?) -> Unit,
        showOptions: Boolean,
        feedState: FeedState?,
        helpers: ItemDrawHelpers?,
        padding: PaddingValues,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1944236075)
        runComposable(composer) {
            androidx.compose.foundation.layout.Column(Modifier.padding(padding)) {
                androidx.compose.foundation.layout.Box(Modifier.weight(1f)) {
                    content.invoke(ImageGenTransitionScope, androidx.compose.runtime.currentComposer, 0)
                }
                if (showOptions) ImageGenOptions(state, onChange, androidx.compose.runtime.currentComposer, 0)
                ImageGenPanel(state, onChange, androidx.compose.runtime.currentComposer, 0)
            }
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            ImageGenScreen(settings, state, onChange, showOptions, feedState, helpers, padding, content, c, changed or 1)
        }
    }

    /** The media transition scope that the image generation screen's content slot is drawn in. */
    private object ImageGenTransitionScope : app.media.transition.MediaTransitionScope

    /** A compiled restart lambda as a scope's block (for the other files of the imagine and drawing pages). */
    @JvmStatic
    fun restartBlock(lambda: Function2<*, *, *>): (Composer, Int) -> Unit = restart(lambda)
}
