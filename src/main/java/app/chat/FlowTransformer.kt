/*
 * Converts values collected from many different flows into chat, media, voice, paging and UI
 * state, and the integer kind chooses which conversion runs on each emitted value. The source and
 * sink fields are untyped, and each branch casts them to the collaborators it needs. A kind must
 * therefore be paired with matching objects, or the first emission fails with a
 * ClassCastException. Most branches transform the value and emit it to source as a downstream
 * collector. Others write into a state holder, launch coroutines or notify a handler instead. The
 * secondary constructors fix kinds 20 and 19, and kind 1 delegates to autoScroll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat

import I3.D_2
import Mf.K_2
import Mf.L_2
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import app.age.AgeVerificationStatus
import app.api.ApiFailure
import app.api.ApiResult
import app.api.ApiSuccess
import app.changes.Added
import app.changes.Change
import app.changes.Removed
import app.changes.item
import app.chat.format.LogStringFormatter
import app.events.Event
import app.events.EventSink
import app.events.target.EventTarget
import app.grok.media.ContentState
import app.grok.media.GrokMediaContainer
import app.grok.media.LoadingState
import app.grok.media.VideoGenerationType
import app.grok.media.data.MediaActionHandler
import app.grok.media.data.MediaRepository
import app.list.FetchedList
import app.listing.ListContentState
import app.listing.ListError
import app.listing.ListErrorState
import app.listing.ListEvent
import app.listing.ListIdle
import app.listing.ListIdleState
import app.listing.ListLoaded
import app.listing.ListLoading
import app.listing.ListLoadingState
import app.listing.ListMapper
import app.listing.ListRow
import app.media.ConversationCreated
import app.media.ConversationCreatedResponse
import app.media.ConversationStarted
import app.media.VideoGenerationFullProgress
import app.media.VideoGenerationProgress
import app.media.action.MediaAction
import app.media.action.MediaActionNone
import app.media.action.MediaActionWithItem
import app.media.model.MediaId
import app.media.model.MediaItem
import app.paging.LoadRequest
import app.paging.LoadSignal
import app.paging.PageLoader
import app.paging.PagePresenter
import app.paging.PageSource
import app.paging.PagingEvent
import app.participants.ParticipantKey
import app.participants.ParticipantState
import app.participants.TrackHolder
import app.post.MediaPostCommand
import app.post.PostTarget
import app.post.target.PostTargetHolder
import app.profile.ProfileData
import app.sorting.ListSorter
import app.store.VideoStore
import app.store.card
import app.store.pin
import app.toggle.Toggle
import app.ui.node.Host
import app.voice.SpeakerType
import app.voice.VoiceHolder
import app.window.DisplayArea
import app.window.WindowInfo
import app.window.area.AreaBounds
import app.window.area.LayoutSpec
import app.window.layout.MediaLayout
import coil3.request.ImageRequest
import grok_api.CreateConversationAndRespondResponseChunk
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.LocalAudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livekit.LivekitModels.AudioTrackFeature
import kotlin.jvm.internal.Ref

/**
 * Multi-purpose collector. [kind] selects the behaviour; [source] and [sink]
 * hold the collaborators of that kind (for most kinds [source] is the downstream collector).
 */
class FlowTransformer(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val sink: Any?
) : FlowCollector<Any?> {

    /** Runs [action] on each value, then passes the value on to [downstream]. */
    constructor(action: suspend (Any?) -> Unit, downstream: FlowCollector<Any?>) : this(20, downstream, action)

    /** Stores the first value matching [predicate] in [result] and aborts the flow. */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(19, predicate, result)

    /** Scrolls up to three quarters of [size] when that lies past the current scroll position. */
    suspend fun autoScroll(size: Int) {
        // The target is truncated, so a size of 1000 gives 750 and a size of 3 gives 2.
        val target = (size * 0.75f).toInt()
        val scrollState = source as ScrollState
        // Scrolling only moves forward: if the state already sits at or past the target, nothing
        // animates and the int state keeps its previous value.
        if (target > scrollState.value) {
            // The distance is read before animating because afterwards the value equals the target
            // and the difference would be zero; with a value of 200 and a target of 750, the
            // stored delta is 550.
            val delta = target - scrollState.value
            // This call suspends until the 600 ms animation ends, so the delta is written only
            // after the scroll completes without being cancelled.
            scrollState.animateScrollTo(target, tween(durationMillis = 600, easing = D_2.c))
            (sink as MutableIntState).intValue = delta
        }
    }

    /**
     * Each call handles exactly one value, and any kind without its own branch falls into the else
     * branch, which treats the value as a ListEvent.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {

            // -- Chat events → chat list state --
            0 -> {
                // Here source is the downstream collector, and sink supplies the formatter used
                // for the group header dates.
                val event = value as ChatEvent
                val controller = sink as ChatController

                val newState: Any = when (event) {
                    is ChatAvailable -> ChatAvailableState
                    is ChatUnavailable -> ChatUnavailableState
                    is ChatLoaded -> {

                        // One header row per conversation, in first-seen order
                        val groups = ArrayList<Any>()
                        // Items are grouped by their wrapped conversation value, and groupBy keeps
                        // keys in the order each one first appears, so the headers follow that
                        // order.
                        for ((key, items) in event.items.groupBy { LogStringFormatter(it.itemId.conversation) }) {
                            // The title and date come only from the first item of each group; a
                            // null title or a null timestamp becomes an empty string rather than
                            // dropping the group.
                            groups.add(
                                ChatItemGroup(
                                    conversation = key.value,
                                    conversationTitle = items.first().title ?: "",
                                    creationDate = items.first().createdTimestamp?.let { controller.formatter.format(it) } ?: ""
                                )
                            )
                        }
                        // The second argument is null in every loaded state built here.
                        ChatLoadedState(FetchedList(groups), null)
                    }
                }

                (source as FlowCollector<Any?>).emit(newState)
            }

            // -- Auto scroll --
            1 -> autoScroll((value as Number).toInt())

            // -- Pair the flag with the held object --
            2 -> {
                (source as FlowCollector<Any?>).emit(Pair(value as Boolean, sink as K_2))
            }

            // -- Pair the holder with its current value --
            3 -> {
                // The holder is emitted together with the result of its b() call, read at the
                // moment each value arrives.
                val holder = sink as L_2
                (source as FlowCollector<Any?>).emit(Pair(holder, holder.b()))
            }

            // -- Audio track options → track features --
            4 -> {
                val features = value as Pair<*, *>
                val audioTrack = sink as LocalAudioTrack
                // LinkedHashSet keeps the features in insertion order: echo cancellation, noise
                // suppression, then auto gain control.
                val set = LinkedHashSet<AudioTrackFeature>()
                // Each enabled option on the local track adds its matching feature, so a track
                // with all three options off yields an empty set.
                audioTrack.options.let { settings ->
                    if (settings.echoCancellation) set.add(AudioTrackFeature.TF_ECHO_CANCELLATION)
                    if (settings.noiseSuppression) set.add(AudioTrackFeature.TF_NOISE_SUPPRESSION)
                    if (settings.autoGainControl) set.add(AudioTrackFeature.TF_AUTO_GAIN_CONTROL)
                }
                if (features.first != null) throw ClassCastException()
                if (!(features.second as Boolean) && null == "krisp_noise_cancellation") set.add(AudioTrackFeature.TF_ENHANCED_NOISE_CANCELLATION)
                (source as FlowCollector<Any?>).emit(set)
            }

            // -- Participant keys → tracked participant map --
            5 -> {
                // Each list is treated as the full current set of keys: keys missing from the map
                // start tracking, and map keys missing from the list are cancelled and removed.
                val incoming = value as List<ParticipantKey>
                val state = source as ParticipantState

                // Start tracking keys not yet in the map
                val toAdd = ArrayList<ParticipantKey>(incoming.size)
                // Keys already in the map are skipped, so re-emitting the same list starts no new
                // tracking; a key repeated within one list and absent from the map is queued once
                // per occurrence.
                for (index in incoming.indices) {
                    val key = incoming[index]
                    if (!state.participants.value.containsKey(key)) toAdd.add(key)
                }
                for (key in toAdd) {
                    (sink as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                        state.startTracking(key)
                    }
                }

                // Cancel keys that are no longer present
                val toReject = state.participants.value.keys.filter { it !in incoming }
                // Only entries that are TrackHolder instances have a job to cancel; other entries
                // are simply removed from the map below.
                for (key in toReject) {
                    (state.participants.value[key] as? TrackHolder)?.job?.cancel(null)
                }

                // The removal goes through update, so it is applied atomically against concurrent
                // writers, and entries added by startTracking in the meantime are kept.
                state.participants.update { it - toReject.toSet() }
            }

            // -- Any model → ImageRequest --
            6 -> {
                (source as FlowCollector<Any?>).emit(
                    value as? ImageRequest ?: ImageRequest.Builder(sink as Context).data(value).build()
                )
            }

            // -- Sort the list --
            7 -> {
                // sortedWith returns a new list and is stable, so elements the comparator treats
                // as equal keep their incoming order.
                val sorted = (value as List<Any?>).sortedWith((sink as ListSorter).comparator)
                (source as FlowCollector<Any?>).emit(sorted)
            }

            // -- Event → EventSink --
            8 -> {
                (source as EventSink).emit(sink as EventTarget, value as Event)
            }

            // -- Map and emit --
            9 -> {
                (source as FlowCollector<Any?>).emit((sink as (Any?) -> Any?).invoke(value))
            }

            // -- MediaAction dispatch --
            10 -> {
                // Actions that are neither a with-item action nor the none action are ignored.
                when (val action = value as MediaAction) {
                    is MediaActionWithItem -> (source as (MediaItem) -> Unit).invoke(action.item)
                    // MediaActionNone is matched as a single object, and the sink callback runs
                    // with no arguments.
                    MediaActionNone -> (sink as () -> Unit).invoke()
                    else -> Unit
                }
            }

            // -- Display area → media layout --
            11 -> {
                // The value must pair a layout spec first with a display area second, since both
                // elements are cast by position.
                val pair = value as Pair<*, *>
                val spec = pair.first as LayoutSpec
                val area = pair.second as DisplayArea
                val bounds = area.bounds
                // The third flag is always false here, and the area's integer bounds are converted
                // to floats in left, top, right, bottom order.
                val areaBounds = AreaBounds(
                    area.type,
                    area.isSeparating,
                    false,
                    bounds.left.toFloat(),
                    bounds.top.toFloat(),
                    bounds.right.toFloat(),
                    bounds.bottom.toFloat()
                )
                (source as MutableState<Any?>).value = MediaLayout(sink as WindowInfo, spec, areaBounds)
            }

            // -- Notify media handler --
            12 -> {
                (source as MediaActionHandler).onMedia(sink as String)
            }

            // -- Drop the media entry from the repository --
            13 -> {
                (source as MediaRepository).stateFlow.update { it - (sink as MediaId) }
            }

            // -- Media containers → loading state --
            14 -> {
                // Flagged videos are dropped, and each remaining video of every container becomes
                // one loading entry with its container id and a null imageUrl; a mode of "text"
                // gives TEXT_TO_VIDEO and any other mode gives IMAGE_TO_VIDEO.
                val containers = (value as Map<*, GrokMediaContainer>).flatMap { (_, container) ->
                    container.videos.filter { !it.isFlagged() }.map { video ->
                        LoadingState(
                            uuid = video.postId.value,
                            remoteId = container.containerId.value,
                            prompt = video.prompt,
                            progress = video.progress,
                            imageUrl = null,
                            mode = video.mode,
                            category = if (video.mode == "text") VideoGenerationType.TEXT_TO_VIDEO else VideoGenerationType.IMAGE_TO_VIDEO,
                        )
                    }
                }
                (source as FlowCollector<Any?>).emit(app.grok.media.VideoGenerations(localVideoGenerations = containers))
            }

            // -- Age verification status --
            15 -> {
                // The profile is looked up through the store: no card yields NOT_VERIFIED, and
                // otherwise the pin check against 18 chooses between OVER_AGE and UNDER_AGE.
                val state = value as ProfileData
                val repo = sink as VideoStore
                (source as FlowCollector<Any?>).emit(
                    repo.card(state)?.let { if (repo.pin.isOver(18, it)) AgeVerificationStatus.OVER_AGE else AgeVerificationStatus.UNDER_AGE }
                        ?: AgeVerificationStatus.NOT_VERIFIED
                )
            }

            // -- Build post command for the held target --
            16 -> {
                (source as FlowCollector<Any?>).emit((value as MediaPostCommand).build((sink as PostTargetHolder).target as PostTarget))
            }

            // -- First active speaker → speaker type --
            17 -> {
                // Only the first participant of each list matters, and an empty list emits nothing
                // and leaves the UI state unchanged.
                val voice = sink as VoiceHolder
                (value as List<Participant>).firstOrNull()?.let { item ->
                    val speaker = if (voice.isCurrentRoom(item)) SpeakerType.User else SpeakerType.Agent
                    // The speaker is User when isCurrentRoom accepts the participant and Agent
                    // otherwise, and the UI state is updated before the participant is emitted
                    // downstream.
                    voice.uiState.update { it.copy(speaker = speaker) }
                    (source as FlowCollector<Any?>).emit(item)
                }
            }

            // -- Response chunk → creation state; failures pass through --
            18 -> {
                // Failures pass through unchanged, while a success is rewrapped only if its chunk
                // maps to one of the states below.
                val result: Any? = when (val response = value as ApiResult) {
                    is ApiFailure -> response
                    is ApiSuccess -> {
                        val chunk = response.value as CreateConversationAndRespondResponseChunk
                        // A conversation in the chunk takes priority over a response, so a chunk
                        // carrying both yields only ConversationCreatedResponse with the new id.
                        val item: Any? = chunk.conversation?.let { ConversationCreatedResponse(it.conversation_id) } ?: chunk.response?.let { addResponse ->
                            when {
                                // Any model response maps to ConversationCreated before the video
                                // fields are examined.
                                addResponse.model_response != null -> ConversationCreated
                                else -> addResponse.streaming_video_generation_response?.let { genResp ->
                                    when {
                                        // A moderated generation reports ConversationStarted and
                                        // ignores any progress or URL it carries.
                                        genResp.moderated == true -> ConversationStarted
                                        else -> {
                                            // Progress is read as a percentage, converted to an
                                            // int and scaled to a fraction, so 42 becomes 0.42 and
                                            // 42.7 also becomes 0.42; a missing value counts as 0.
                                            val progress = genResp.progress?.let { it.toInt() / 100.0f } ?: 0.0f
                                            val videoUrl = genResp.video_url
                                            // The presence of a video URL alone selects the
                                            // full-progress result, which also carries the audio
                                            // and thumbnail URLs.
                                            if (videoUrl != null) {
                                                VideoGenerationFullProgress(
                                                    videoUrl = videoUrl,
                                                    audioUrls = genResp.audio_urls,
                                                    thumbnailImageUrl = genResp.thumbnail_image_url,
                                                    progress = progress,
                                                    videoId = genResp.video_id,
                                                    mode = genResp.mode
                                                )
                                            } else {
                                                VideoGenerationProgress(
                                                    mode = genResp.mode,
                                                    progress = progress,
                                                    videoId = genResp.video_id
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A chunk matching none of the cases gives null here, and the check below
                        // turns that into no emission at all.
                        item?.let { ApiSuccess(it) }
                    }
                }
                if (result != null) {
                    (source as FlowCollector<Any?>).emit(result)
                }
            }

            // -- First matching value --
            19 -> {
                // Here source holds the predicate and sink the result reference, matching the
                // secondary constructor that builds kind 19.
                val predicate = source as suspend (Any?) -> Boolean
                if (predicate.invoke(value)) {
                    (sink as Ref.ObjectRef<Any?>).element = value
                    // Throwing AbortFlowException with this collector as its owner lets the code
                    // that started the collection recognise its own abort and stop the upstream
                    // after the first match; values that do not match are dropped.
                    throw AbortFlowException(this)
                }
            }

            // -- Run action, then pass the value on --
            20 -> {
                (sink as suspend (Any?) -> Any?).invoke(value)
                (source as FlowCollector<Any?>).emit(value)
            }

            // -- Forward load signal --
            21 -> {
                (source as PageLoader).handle(sink as LoadRequest, value as LoadSignal)
            }

            // -- Present paging event on the presenter's context --
            22 -> {
                val item = value as PagingEvent
                // A verbose line under the Paging tag is written only when that level, Log.VERBOSE
                // (2), is enabled for the tag.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Collected $item", null)
                }
                val presenter = source as PagePresenter
                val pageSource = sink as PageSource
                // present runs on the presenter's main context, and this emit suspends until it
                // returns, so each event is fully presented before the next one is collected.
                withContext(presenter.mainContext) {
                    presenter.present(item, pageSource)
                }
            }

            // -- Map paging event --
            23 -> {
                (source as FlowCollector<Any?>).emit((value as PagingEvent).map(sink as suspend (Any?) -> Any?))
            }

            // -- Size change: animate when only the height changed, snap otherwise --
            24 -> {
                val size = value as Size
                val animState = source as Animatable<Size, *>
                val current = animState.value
                // The size animates only when both sizes are specified and the heights differ; a
                // width-only change, an unspecified size or an unchanged height snaps at once.
                if (current.isSpecified && size.isSpecified && current.height != size.height) {
                    (sink as CoroutineScope).launch {
                        // The animation is launched in the sink's scope so that emit returns
                        // immediately, and a later animateTo or snapTo on the same Animatable
                        // cancels this one.
                        animState.animateTo(size)
                    }
                } else {
                    // snapTo stops any running animation and jumps straight to the new size.
                    animState.snapTo(size)
                }
            }

            // -- Track active changes, refresh host on transitions --
            25 -> {
                // Added changes are stored in the list and Removed changes remove their item from
                // it, while other change types leave the list as it is.
                val change = value as Change
                val set = source as ArrayList<Any?>
                when (change) {
                    is Added -> set.add(change)
                    is Removed -> set.remove(change.item)
                    else -> Unit
                }

                // Only refresh when the active flag actually changes
                val isActive = !set.isEmpty()
                val host = sink as Host
                // The host refreshes only when the list switches between empty and non-empty, so
                // further additions while already active cause no extra refresh.
                if (isActive != host.flag) {
                    host.flag = isActive
                    host.refresh()
                }
            }

            // -- Emit toggles matching the expected state --
            26 -> {
                val event = value as Toggle
                // A toggle is emitted only when its enabled value equals the expected value held
                // in sink; all other toggles are dropped.
                if (event.enabled == sink as Boolean?) {
                    (source as FlowCollector<Any?>).emit(value)
                }
            }

            // -- List events → list state --
            else -> {
                // Idle, loading and error events map to fixed states, and only a loaded event
                // builds rows through the mapper.
                val event = value as ListEvent
                val handler = sink as ListMapper
                val result: Any = when (event) {
                    is ListIdle -> ListIdleState
                    is ListLoading -> ListLoadingState
                    is ListError -> ListErrorState
                    is ListLoaded -> {
                        // Each item is converted in order, with the whole event passed as context,
                        // so the rows keep the event's item order.
                        val rows = ArrayList<ListRow>(event.items.size)
                        for (item in event.items) {
                            rows.add(handler.toRow(event, item))
                        }
                        val selected = event.selected
                        // A non-null next cursor signals that more pages exist, and the selection
                        // flag is true only when a selection exists and the event asks to show it;
                        // the selected item is mapped separately even if it is also among the
                        // items.
                        ListContentState(
                            FetchedList(rows),
                            event.nextCursor != null,
                            if (selected != null) handler.toRow(event, selected) else null,
                            selected != null && event.showSelected,
                            null
                        )
                    }
                }
                (source as FlowCollector<Any?>).emit(result)
            }
        }
    }
}
