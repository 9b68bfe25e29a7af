/*
 * Packs several unrelated callbacks into one function object: kind chooses which body invoke runs,
 * and the six untyped fields hold that body's captured values. Each constructor fixes how its
 * arguments map onto those fields, and invoke casts them back by the same mapping, so a
 * constructor and its branch must change together. Kinds 0 and 3 fill a grid or list scope with
 * header, item and row entries. Kind 1 launches a map attach task once per stored job, kind 2
 * forwards to f, and any other kind sets up video playback and returns a pause result.
 */
package app.effects

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import cards.CardContent
import catalog.CatalogState
import common.ListKeyLambda
import common.PairItem
import common.SpanProvider
import composition.TrackedLambda
import content.GridItemContent
import content.TextItem
import contenttypes.ContentTypeLambda
import detail.DetailModel
import grid.GridScope
import griditems.ItemOptions
import gridkeys.GridKeySelector
import header.HeaderItem
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType
import io.intercom.android.sdk.m5.conversation.ui.components.composer.f
import launcher.ResultLauncher
import lifecycle.ResumeEffectScope
import list.ListScope
import list.ListScopeImpl
import listdefaults.ListDefaults
import listkeys.KeyLambda
import lists.DeveloperList
import listtypes.ListTypeLambda
import mapsupport.MapAttachTask
import mapsupport.MapCallbacks
import mapsupport.MapSettings
import maps.MapHandle
import playback.PlaybackOptions
import rows.RowContent
import screen.ScreenContent
import screen.ScreenState
import state.MutableValue
import state.StateHolder
import tasks.StartMode
import tasks.Task
import tasks.TaskScope
import tasks.Tasks
import video.PlayerHolder
import video.VideoPlaybackController
import videoeffects.PlaybackPauseResult

/**
 * The fields have no fixed meaning of their own; what each holds depends on kind, and a kind that
 * does not match the stored values fails with a ClassCastException in invoke.
 */
class ContentLambda2 private constructor(
    val kind: Int,
    val subject: Any?,
    val handler: Any?,
    val data: Any?,
    val extra: Any?,
    val holder: Any?,
    val options: Any?,
) : (Any?) -> Any? {

    /**
     * General constructor; holder is typed MutableValue here, matching kinds 1 and 2 and the
     * default branch, which all cast it back to MutableValue.
     */
    constructor(
        subject: Any?,
        handler: Any?,
        data: Any?,
        extra: Any?,
        holder: MutableValue,
        options: Any?,
        kind: Int,
    ) : this(kind, subject, handler, data, extra, holder, options)

    /**
     * Builds kind 3: message goes to subject, onItemClick to handler, details to data, state to
     * extra, entries to holder and more to options.
     */
    constructor(
        message: String?,
        details: DetailModel,
        state: ScreenState,
        entries: List<*>,
        more: DeveloperList,
        onItemClick: Function1<Any?, Any?>,
    ) : this(3, message, onItemClick, details, state, entries, more)

    /**
     * Builds kind 0, and the field order differs from the parameter order: itemAction goes to
     * data, itemSecondaryAction to extra, itemOptions to holder and itemCallback to options.
     */
    constructor(
        catalog: CatalogState,
        headerAction: Function1<Any?, Any?>,
        itemOptions: ItemOptions,
        itemAction: Function1<Any?, Any?>,
        itemSecondaryAction: Function1<Any?, Any?>,
        itemCallback: Function2<Any?, Any?, Any?>,
    ) : this(0, catalog, headerAction, itemAction, itemSecondaryAction, itemOptions, itemCallback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p as GridScope
                val span = SpanProvider(25)
                val headerAction = handler as Function1<Any?, Any?>
                val header = GridHeaderContent(headerAction, 1)
                // The header is added as a single item before any catalog items, so it always
                // comes first.
                GridScope.item(scope, null, span, null, TrackedLambda(829097963, header, true), 5)
                // The list is read once, and the key and content type lambdas capture this same
                // list, so size, keys and types stay consistent within one pass.
                val list = (subject as CatalogState).itemList()
                val keySelector = GridKeySelector(4)
                val size = list.size
                val key = ListKeyLambda(7, keySelector, list)
                val contentType = ContentTypeLambda(2, list)
                val itemSecondaryAction = extra as Function1<Any?, Any?>
                val itemCallback = options as Function2<Any?, Any?, Any?>
                val itemOptions = holder as ItemOptions
                val itemAction = data as Function1<Any?, Any?>
                val itemContent = GridItemContent(list, itemOptions, itemAction, itemSecondaryAction, itemCallback, 1)
                // The item count comes from the captured list; when it is empty only the header is
                // emitted.
                scope.items(size, key, null, contentType, TrackedLambda(-1942245546, itemContent, true))
                Unit
            }
            1 -> {
                val mapView = p as MapHandle
                val jobState = holder as MutableValue
                // The task is launched only once; its job is kept in the state.
                if ((jobState.getValue() as Task?) == null) {
                    // onReady is read from its state at launch time, and the task receives that
                    // function value.
                    val onReady = (options as MutableValue).getValue() as Function2<Any?, Any?, Any?>
                    val start = StartMode.UNDISPATCHED
                    val settings = extra as MapSettings
                    val stateHolder = data as StateHolder
                    val callbacks = handler as MapCallbacks
                    val task = MapAttachTask(mapView, settings, stateHolder, callbacks, onReady, null)
                    // A later invoke, even with a different map handle, finds the stored task and
                    // returns without launching or changing anything.
                    jobState.setValue(Tasks.launch(subject as TaskScope, null, start, task, 1))
                }
                Unit
            }
            2 -> {
                val granted = p as Boolean
                val uri = data as String
                val firstState = holder as MutableValue
                val secondState = options as MutableValue
                // The permission flag from p is passed last, and this branch returns f's result
                // directly instead of Unit.
                f(
                    subject as CameraInputType,
                    handler as Context,
                    uri,
                    extra as ResultLauncher,
                    firstState,
                    secondState,
                    granted
                )
            }
            3 -> {
                val scope = p as ListScope
                val errorMessage = subject as String?
                if (errorMessage != null) {
                    val itemContent = TextItem(errorMessage, 11)
                    ListScope.item(scope, null, TrackedLambda(-603614578, itemContent, true), 3)
                }
                val items = (extra as ScreenState).items
                val hasMessage = errorMessage != null
                val details = data as DetailModel
                // The header is always emitted, with a flag recording whether the message item
                // above was added.
                val headerContent = HeaderItem(hasMessage, details, 2)
                ListScope.item(scope, null, TrackedLambda(1128814395, headerContent, true), 3)
                val note = details.note
                // Null and empty notes are both skipped.
                if (note?.isNotEmpty() == true) {
                    val noteContent = TextItem(note, 10)
                    ListScope.item(scope, null, TrackedLambda(1095520347, noteContent, true), 3)
                }
                // The details item pairs the model with the items list read from the screen state
                // above.
                val detailsContent = PairItem(27, details, items)
                ListScope.item(scope, null, TrackedLambda(-1546003996, detailsContent, true), 3)
                val owner = details.owner
                val ownerTitle = owner?.title
                // Without an owner title, the detail's own title is shown if it is not empty.
                val title = if (!ownerTitle.isNullOrEmpty()) {
                    ownerTitle
                } else {
                    // For example, an empty owner title with a fallback title of "Guide" shows
                    // "Guide"; if both are null or empty, no title item is added.
                    details.fallbackTitle?.takeIf { it.isNotEmpty() }
                }
                if (title != null) {
                    // A missing owner or missing tags falls back to ListDefaults.EMPTY.
                    val tags = owner?.tags ?: ListDefaults.EMPTY
                    val titleContent = PairItem(26, title, tags)
                    ListScope.item(scope, null, TrackedLambda(211871637, titleContent, true), 3)
                }
                val entries = holder as List<*>
                // The primary header appears only when entries exist, followed by one row per
                // entry, with keys and content types taken from the same list.
                if (!entries.isEmpty()) {
                    ListScope.item(scope, null, ScreenContent.primaryHeader, 3)
                    val keyLambda = KeyLambda(22)
                    val size = entries.size
                    val key = ListKeyLambda(29, keyLambda, entries)
                    val contentType = ListTypeLambda(16, entries)
                    val rowContent = RowContent(2, entries)
                    (scope as ListScopeImpl).items(size, key, contentType, TrackedLambda(802480018, rowContent, true))
                }
                val results = options as DeveloperList
                // Results get their own header and card rows, each card receiving the click
                // handler; an empty list adds neither.
                if (!results.isEmpty()) {
                    ListScope.item(scope, null, ScreenContent.secondaryHeader, 3)
                    val keyLambda = KeyLambda(21)
                    val size = results.size
                    val key = ListKeyLambda(28, keyLambda, results)
                    val contentType = ListTypeLambda(15, results)
                    val onItemClick = handler as Function1<Any?, Any?>
                    val cardContent = CardContent(results, 6, onItemClick)
                    (scope as ListScopeImpl).items(size, key, contentType, TrackedLambda(802480018, cardContent, true))
                }
                Unit
            }
            else -> {
                val effectScope = p as ResumeEffectScope
                val pendingState = extra as MutableValue
                val pending = pendingState.getValue() as Boolean
                var playbackOptions = subject as PlaybackOptions
                val autoPlayState = holder as MutableValue
                // Once no reset is pending, autoplay follows the stored state.
                if (!pending) {
                    val autoPlay = autoPlayState.getValue() as Boolean
                    val controls = playbackOptions.controls
                    val muted = playbackOptions.muted
                    val looping = playbackOptions.looping
                    // Only autoPlay is replaced and the other three options are carried over; the
                    // constructor order is autoPlay, looping, controls, muted.
                    playbackOptions = PlaybackOptions(autoPlay, looping, controls, muted)
                }
                val controller = handler as VideoPlaybackController
                val source = data as MediaSource
                // The controller records the source before the player is given it.
                controller.currentSource.set(source)
                val playerHolder = controller.playerHolder as PlayerHolder
                // Looping picks repeat mode 1, otherwise 0.
                playerHolder.player().setRepeatMode(if (playbackOptions.looping) 1 else 0)
                playerHolder.player().setMediaSource(source)
                // prepare runs after the source is set, and play is called only after prepare and
                // only when autoPlay is true.
                playerHolder.player().prepare()
                if (playbackOptions.autoPlay) {
                    playerHolder.player().play()
                }
                // Clearing the flag means later runs of this effect take autoPlay from
                // autoPlayState.
                pendingState.setValue(false)
                val player = options as ExoPlayer
                // The player passed here comes from options, while the calls above used the player
                // from playerHolder.
                PlaybackPauseResult(effectScope, player, controller, source, autoPlayState)
            }
        }
    }
}
