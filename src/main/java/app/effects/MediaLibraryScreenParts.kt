package app.effects

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.content.ImageWithPrompt
import app.helpers.displayNameOrDefault
import app.imagefeed.MediaLibraryComponent
import app.imagefeed.model.MediaLibraryItem
import app.imagefeed.model.RefreshRequested
import app.launchers.PhotoPickerLauncher
import app.ui4.ItemSpacing
import coil3.compose.AsyncImage
import composebridge.runComposable
import kotlin.coroutines.Continuation
import kotlin.reflect.KFunction
import mediacontent.MediaContentEmpty
import mediacontent.MediaContentFailed
import mediacontent.MediaContentItems
import mediacontent.MediaContentState
import screenstate.MediaLibraryState

/*
 * The blocks that the media library's compiled-form composables (MediaLibraryComposables.kt)
 * remember and hand to their slots and recompose scopes.
 */

/**
 * The media library screen's effect collection, started by its LaunchedEffect: the same job as
 * [EffectCollectorJob] (collects the component's outputs with a kind-0 [EffectCollector]); the
 * compiled form passes a null continuation last.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenEffects(
    component: MediaLibraryComponent,
    hostState: SnackbarHostState,
    context: Context,
    launcher: PhotoPickerLauncher,
    onEvent: KFunction<*>,
    requestState: MutableState<Any?>,
    continuation: Continuation<*>?,
): EffectCollectorJob = EffectCollectorJob(component, hostState, context, launcher, onEvent, requestState)

/**
 * The answer to the media library's permission request (permission name to granted). The
 * library's events have none for it, so nothing is sent: the pending action stays recorded, and a
 * grant lets the user's next tap on the action run it.
 */
class LaunchResultHandler(
    private val onEvent: KFunction<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            else -> Unit
        }
    }
}

/**
 * The media library's top bar slot: the first-commit [ObservedInvoker] (kind 0), which draws the
 * header of the measured bar height kept in [heightState] (a MutableState of Dp) and whose button
 * sends the library's back event to [onEvent].
 */
fun ScreenTopBar(onEvent: KFunction<*>, heightState: Any?, kind: Int): ObservedInvoker =
    ObservedInvoker(onEvent, heightState as MutableState<*>, kind)

/**
 * The pull-to-refresh box's content under the name the media library's grid calls it by: the
 * first-commit [PullRefreshContent] (kind 0 draws the grid of the content's items, filled by
 * [app.dispatch.KvImpl] kind 2).
 */
typealias GridContent = PullRefreshContent

/** The media library top bar's fixed slots: its title, and no actions. */
object MediaLibraryComposableSingletons {
    @JvmField
    val titleContent: Function2<Any?, Any?, Any?> = object : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            runComposable(composer as Composer) { Text(stringResource(R.string.media_library_title)) }
            return Unit
        }
    }

    @JvmField
    val actionsContent: Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            scope as RowScope
            return Unit
        }
    }
}

/** Restart block of the header's recompose scope: [TextLambda] kind 0 runs [MediaLibraryHeader] again. */
fun HeaderRestart(onBack: () -> Unit, height: Float, changed: Int, kind: Int): TextLambda =
    TextLambda(onBack, height, changed, kind)

/**
 * Restart block of the overlays' recompose scopes: [RecomposeContent] kind 0 runs
 * [MediaLibraryDialog] again, 1 [MediaLibraryShareSheet].
 */
fun SectionRestart(state: MediaLibraryState, onEvent: (Any?) -> Unit, changed: Int, kind: Int): RecomposeContent =
    RecomposeContent(state, onEvent, changed, kind)

/** Restart block of the grid's recompose scope: [PairContent] kind 0 runs [MediaLibraryGrid] again. */
fun GridRestart(
    content: MediaContentState,
    onEvent: (Any?) -> Unit,
    onItemAction: (Any?) -> Unit,
    changed: Int,
    kind: Int,
): PairContent = PairContent(content, onEvent, onItemAction, changed, kind)

/** Restart block of the top bar's recompose scope: [ForwardingContent] kind 0 runs [MediaLibraryTopBar] again. */
fun TopBarRestart(onMeasured: (Any?) -> Unit, changed: Int, kind: Int): ForwardingContent =
    ForwardingContent(onMeasured, changed, kind)
