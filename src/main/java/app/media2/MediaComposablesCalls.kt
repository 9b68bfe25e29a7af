package app.media2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import app.grok.media.DisplayMode
import app.grok.media.MainMedia
import composebridge.runComposable
import androidx.compose.ui.graphics.painter.Painter
import coil3.Image
import coil3.compose.asPainter

/**
 * The media composables' painter helper in the static form that the image load listener
 * (app.core.MultiHolder) calls: [toPainter] draws a loaded image in [context] with the filter
 * quality given by its number (0 none, 1 low, 2 medium, 3 high). [renderMediaActionMenu] is the
 * media screen's top bar in the compiled form its restart callback (app.backgesture.ToolbarHandler)
 * calls.
 */
object MediaComposables {
    @JvmStatic
    fun toPainter(image: Image, context: Any?, filterQuality: Int): Painter =
        image.asPainter(
            context as Context,
            when (filterQuality) {
                0 -> FilterQuality.None
                1 -> FilterQuality.Low
                2 -> FilterQuality.Medium
                else -> FilterQuality.High
            },
        )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderMediaActionMenu(
        mainMedia: MainMedia,
        isExpanded: Boolean,
        displayModes: List<DisplayMode>,
        displayMode: DisplayMode,
        onClose: Function0<*>,
        onActionClick: Function0<*>,
        onToggleExpanded: Function0<*>,
        onDisplayModeSelected: Function1<*, *>,
        onExtendClick: Function1<*, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        app.media2.renderMediaActionMenu(
            mainMedia,
            isExpanded,
            displayModes,
            displayMode,
            { onClose() },
            { onActionClick() },
            { onToggleExpanded() },
            { mode -> (onDisplayModeSelected as (DisplayMode) -> Any?)(mode) },
            { media -> (onExtendClick as (MainMedia) -> Any?)(media) },
            modifier,
        )
    }

    /**
     * The media section of a transition scope ([app.media2.renderMediaSection]), called with the
     * scope first; the screen state (an internal class) is taken as Any.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderMediaSection(
        scope: app.media.transition.MediaTransitionScope, mainMedia: MainMedia, state: Any,
        blurState: app.ui.blur.BlurState?, inputPadding: androidx.compose.foundation.layout.PaddingValues,
        onMediaActionClicked: (MediaAction) -> Unit, onEvent: (imagegen.ui.ImageGenEvent) -> Unit,
    ) = scope.renderMediaSection(mainMedia, state as imagegen.ui.ImageGenScreenState, blurState, inputPadding, onMediaActionClicked, onEvent)
}
