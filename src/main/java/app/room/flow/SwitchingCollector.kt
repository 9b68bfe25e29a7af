/*
 * One FlowCollector that picks a branch from the integer kind fixed at construction, casts target
 * to the type that branch needs, and casts each emitted value to that branch's payload type. A
 * target or value of the wrong type fails with a ClassCastException at the cast, inside the
 * collecting coroutine. Kinds 0 to 26 each have their own branch, and any other kind is treated as
 * a UI event sent to a UiEventHandler. Kinds 8, 22 and 24 delegate to the helper methods above
 * emit, and some branches ignore the value and only act on target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.room.flow

import android.os.Build
import android.view.View
import anchors.activateAnchor
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.camera.CameraController
import camera.CameraState
import capture.CaptureController
import com.google.android.gms.internal.play_billing.s0_2
import editing.EditableText
import editing.commitText
import app.ui.focushighlight.FocusHighlightNode
import forwarding.Forwarder
import gallery.GalleryState
import gestures.TouchSample
import imagefeed.ImageFeedNetworkController
import indexing.IndexedHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lambdas.ProgressLambda
import listevents.ListChanged
import listevents.ListEvent
import listing.ListController
import lists.EntryList
import lists.EntrySet
import logging.LogLevel
import logging.Logging
import media.MediaFailure
import media.MediaReady
import media.MediaResult
import app.media.actions.MediaActionHandler
import mediaactions.MediaResultEvent
import mediaactions.MediaSelection
import permissions.PermissionResult
import permissions.PermissionViewModel
import permissionstatus.PermissionStatus
import posts.WorkId
import preview.VideoPreview
import app.factories.RecentlyDeletedComponentState
import app.factories.RecentlyDeletedState
import recentlydeleted.RecentlyDeletedUiState
import reveal.RevealState
import scrolling.scrollToOffset
import selection.SelectableItem
import selection.SelectionController
import selection.SelectionEntry
import session.ChannelUpdateSink
import session.SessionState
import session.SessionUpdate
import session.UpdateSink
import sessionui.SessionViewModel
import snackbar.SnackbarRequest
import textinput.EditorState
import textinput.HandwritingHelper
import toggle.ToggleCallback
import trackevents.StreamStateChanged
import trackevents.StreamStateEvent
import tracks.ObservedTrack
import uievents.HandleUiEventLambda
import uievents.UiEvent
import uievents.UiEventHandler
import caldaza.VideoProgress
import videowork.VideoGenerationWorkObserver
import viewer.ViewerController

/**
 * target is the object every branch acts on, and kind selects the branch. Both are fixed for the
 * collector's lifetime, so one instance serves exactly one purpose.
 */
public class SwitchingCollector(
    @JvmField public val target: Any?,
    @JvmField public val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Binding a channel with kind 23 makes every emission a suspending send. A full channel
     * therefore holds back the upstream flow instead of dropping values.
     */
    public constructor(channel: SendChannel<*>) : this(channel, 23)

    /**
     * Suspends until the snackbar is dismissed or its action is taken. onAction runs only for
     * ActionPerformed and runs before onResult, which receives every result.
     */
    public suspend fun showSnackbar(request: SnackbarRequest) {
        val result = (target as SnackbarHostState).showSnackbar(request.message, request.actionLabel)
        if (result == SnackbarResult.ActionPerformed) {
            request.onAction()
        }
        request.onResult(result)
    }

    /**
     * The value is emitted to the shared flow first, which may suspend, and only then passed to
     * the handler. The handler therefore sees a value after it has been offered to the flow's
     * subscribers.
     */
    public suspend fun forwardIndexed(value: IndexedValue<*>) {
        ((target as Forwarder).sink as MutableSharedFlow<Any?>).emit(value)
        ((target as Forwarder).handler as IndexedHandler).handle(value)
    }

    /**
     * A closed channel ends in a ClosedSendChannelException, which is swallowed so the collection
     * keeps running. Any other exception from send still propagates.
     */
    public suspend fun sendUpdate(update: SessionUpdate) {
        try {
            ((target as UpdateSink) as ChannelUpdateSink).channel.send(update)
        } catch (e: ClosedSendChannelException) {
            // The channel is already closed; the update is dropped.
        }
    }

    /**
     * Dispatches on kind. Branches that do not read value still run once per emission.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            26 -> {
                (target as SessionViewModel).state.value = value as SessionState
            }
            // trySend never suspends and its result is ignored, so a value is silently lost when
            // the channel is full or closed.
            25 -> {
                (target as Channel<Any?>).trySend(value)
            }
            24 -> sendUpdate(value as SessionUpdate)
            // Suspends while the channel has no room, and throws if the channel is closed, which
            // ends the collection.
            23 -> {
                (target as SendChannel<Any?>).send(value)
            }
            22 -> forwardIndexed(value as IndexedValue<*>)
            // The emitted value is ignored, and each emission commits the editable text.
            21 -> {
                commitText(target as EditableText)
            }
            20 -> {
                // Keeps the first value and stops the collection.
                (target as Ref.ObjectRef<Any?>).element = value
                // The element is stored before the throw, so the ref holds the value even though
                // emit never returns normally. The exception names this collector as owner, so the
                // enclosing operator can recognise its own abort.
                throw AbortFlowException(this)
            }
            // The value is ignored, and each emission clears the handwriting flag.
            19 -> {
                (target as EditorState).handwritingActive.value = false
            }
            18 -> {
                val helper = target as HandwritingHelper
                // On API levels below 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    helper.inputMethodManager().startStylusHandwriting(helper.view as View)
                }
            }
            // The value is a pair of numbers converted to floats. For example, Pair(3, 4.5)
            // becomes (3.0f, 4.5f), and nothing happens when onPositionChanged is null.
            17 -> {
                val pair = value as Pair<*, *>
                val x = (pair.first as Number).toFloat()
                val y = (pair.second as Number).toFloat()
                (target as FocusHighlightNode).onPositionChanged?.invoke(x, y)
            }
            16 -> {
                val update = value as VideoProgress
                val observer = target as VideoGenerationWorkObserver
                val activeWorkIds = observer.activeWorkIds
                val workUuid = update.workUuid
                val postId = update.postId
                // An update is applied only when its uuid matches the one stored for its post. For
                // example, with active {p1: A}, an update (p1, B) is only logged, and nothing is
                // cached or stored.
                if (activeWorkIds[postId] != workUuid) {
                    // Only loggers whose minimum level admits Debug receive the message, and the
                    // filter runs again for every update.
                    val loggers = Logging.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
                    val message = "Ignoring stale progress update for parentPostId=${postId.value}, workUuid=$workUuid, activeUuid=${activeWorkIds[postId]}"
                    for (logger in loggers) {
                        logger.debug("VideoGenerationWorkObserverV2", message, null)
                    }
                } else {
                    val previewUrl = update.previewUrl
                    // A null preview URL leaves any earlier cached preview for the post in place.
                    if (previewUrl != null) {
                        observer.previewCache.previews[postId] = VideoPreview(previewUrl)
                    }
                    // Progress is stored under the post and a WorkId wrapping the update's uuid.
                    // The preview is cached before this step.
                    observer.progressStore.update(
                        postId,
                        WorkId(workUuid),
                        ProgressLambda(update, 24),
                    )
                    val loggers = Logging.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
                    val message = "Progress update for parentPostId=${postId.value}: progress=${update.progress}, videoId=${update.videoId}, uuid=$workUuid"
                    for (logger in loggers) {
                        logger.debug("VideoGenerationWorkObserverV2", message, null)
                    }
                }
            }
            15 -> {
                val sample = value as TouchSample
                val controller = target as ViewerController
                val layout = controller.layout
                val bounds = controller.bounds
                val viewport = controller.viewport
                // The sample is dropped unless layout, bounds and viewport are all present.
                if (layout != null && bounds != null && viewport != null) {
                    // The offset returned by s0_2.F from the sample, the three layout values and
                    // the controller's current scale and offset is what gets scrolled to.
                    val offset = s0_2.F(
                        sample,
                        layout,
                        bounds,
                        viewport,
                        controller.scale.current(),
                        controller.offset.current(),
                    )
                    scrollToOffset(controller.scrollState, offset)
                }
            }
            14 -> {
                // A denied result is ignored, and capture starts only when permission is granted.
                if ((value as PermissionResult).isGranted()) {
                    (target as CaptureController).start()
                }
            }
            // target is called as a plain function with the selection, and its return value is
            // discarded.
            13 -> {
                (target as (Any?) -> Any?)(
                    (value as MediaSelection).selection
                )
            }
            12 -> {
                val handler = target as MediaActionHandler
                when (val result = value as MediaResult) {
                    is MediaReady -> {
                        val request = result.request
                        // A ready result is turned into a handle call using the request's parts,
                        // with null as the last argument.
                        handler.handle(
                            request.post(),
                            request.postId(),
                            request.asset(),
                            request.source(),
                            null,
                        )
                    }
                    is MediaFailure -> handler.events.emit(MediaResultEvent(result))
                }
            }
            // The value is ignored, so each emission logs at Debug and then reconnects.
            11 -> {
                val loggers = Logging.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
                for (logger in loggers) {
                    logger.debug("GrokImageFeedNetworkController", "Reconnection trigger received, reconnecting...", null)
                }
                (target as ImageFeedNetworkController).reconnect()
            }
            10 -> {
                val status = value as PermissionStatus
                (target as PermissionViewModel).state.update { it.copy(status = status) }
            }
            9 -> {
                val state = target as RevealState
                // The value is ignored, and the anchor is activated only if the state is enabled
                // at the moment of emission.
                if (state.enabled.value) {
                    activateAnchor(state.anchor)
                }
            }
            8 -> showSnackbar(value as SnackbarRequest)
            7 -> {
                (target as GalleryState)
                    .entries.value = (value as EntrySet)
            }
            // Collects the items of selected entries in order. For example, entries [(a,
            // selected), (b, not), (c, selected)] give [a, c]. An empty list is still submitted
            // when nothing is selected.
            6 -> {
                val entries = value as EntryList
                val items = ArrayList<SelectableItem>(entries.size)
                for (i in 0 until entries.size) {
                    val entry = entries[i] as SelectionEntry
                    val item = if (entry.selected) entry.item else null
                    // A selected entry whose item is null is skipped.
                    if (item != null) {
                        items.add(item)
                    }
                }
                (target as SelectionController).selectedItems.submit(items)
            }
            5 -> {
                val event = value as StreamStateEvent
                // The event is dropped when the participant reference yields null or when no
                // publication matches the track's sid. Otherwise it is posted on the participant's
                // own scope.
                if (event is StreamStateEvent) {
                    val participant = (target as ObservedTrack).participantRef.get()
                    if (participant != null) {
                        val publication = participant.trackPublications()[event.track.sid]
                        if (publication != null) {
                            participant.eventBus.postEvent(
                                StreamStateChanged(participant, publication, event.streamState),
                                participant.scope,
                            )
                        }
                    }
                }
            }
            4 -> {
                val event = value as ListEvent
                // Other list events are ignored. showItems becomes true only when the event yields
                // items and the state holder is not hidden.
                if (event is ListChanged) {
                    val controller = target as ListController
                    controller.mutableState().update {
                        it.copy(
                            showItems = controller.itemsFor(event).isNotEmpty() &&
                                !controller.stateHolder.flow.value.hidden,
                        )
                    }
                }
            }
            3 -> {
                val settings = value as CameraState
                val controller = target as CameraController
                // Only the four camera fields are replaced, and the rest of the state is kept.
                controller.state.update {
                    it.copy(
                        primary = settings.primary,
                        secondary = settings.secondary,
                        tertiary = settings.tertiary,
                        quaternary = settings.quaternary,
                    )
                }
            }
            2 -> {
                (target as RecentlyDeletedComponentState).uiState().value =
                    RecentlyDeletedUiState(value as RecentlyDeletedState, 6)
            }
            1 -> {
                // The value must be a Boolean, and it is passed straight to the toggle callback.
                val checked = value as Boolean
                (target as ToggleCallback).onChanged(checked)
            }
            0 -> {
                // The value is a time window converted to a Long. Both monitors are taken in the
                // same order, outer first, before the queue is trimmed.
                val window = (value as Number).toLong()
                val owner = target as io.livekit.android.room.a
                synchronized(owner.z) {
                    val queue = owner.B
                    synchronized(queue) {
                        // Drops the oldest entries until the rest fit into the given window.
                        while (!(queue.entries as java.util.LinkedList<*>).isEmpty() && queue.newestTime > queue.oldestTime + window) {
                            queue.removeOldest()
                        }
                    }
                }
            }
            else -> {
                val event = value as UiEvent
                val handler = target as UiEventHandler
                // Handling is launched in the handler's scope, so emit returns without waiting for
                // the UI event to be processed.
                handler.scope.launch(block = HandleUiEventLambda(handler, event, null))
            }
        }
    }
}
