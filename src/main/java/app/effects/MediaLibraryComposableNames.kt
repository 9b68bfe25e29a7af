package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import mediacontent.MediaContentState
import screenstate.MediaLibraryState

/**
 * The media library's composables of MediaLibraryComposables.kt under the names that their
 * restart blocks and renderers call them by (`MediaLibraryComposables.X`); each is the written
 * composable of the same shape: the placeholder is the header, the route the top bar that reports
 * its height, the selection and list content the dialog and share sheet (restarted as kinds 0 and
 * 1, like [SectionRestart]), the error content the grid.
 */
object MediaLibraryComposables {
    @JvmStatic
    fun ShowMediaPlaceholder(onBack: () -> Unit, height: Float, composer: Composer, changed: Int) =
        MediaLibraryHeader(onBack, height, composer, changed)

    @JvmStatic
    fun MediaLibraryRoute(onMeasured: (Any?) -> Unit, composer: Composer, changed: Int) =
        MediaLibraryTopBar(onMeasured, composer, changed)

    @JvmStatic
    fun ShowMediaSelection(state: MediaLibraryState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
        MediaLibraryDialog(state, onEvent, composer, changed)

    @JvmStatic
    fun MediaListContent(state: MediaLibraryState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
        MediaLibraryShareSheet(state, onEvent, composer, changed)

    @JvmStatic
    fun MediaErrorContent(
        state: MediaContentState,
        onEvent: (Any?) -> Unit,
        onItemAction: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = MediaLibraryGrid(state, onEvent, onItemAction, composer, changed)

    /** [MediaLibraryTopBar] as Kotlin composables call it. */
    @JvmStatic
    @JvmName("MediaLibraryRouteContent")
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun MediaLibraryRoute(onMeasured: (Dp) -> Unit) =
        MediaLibraryTopBar(onMeasured as (Any?) -> Unit, currentComposer, 0)
}
