/*
 * Runs a voice session over a LiveKit room. It fetches a config and token, connects the room with
 * one retry, turns JSON server events received as room data into state changes, analytics and
 * event-bus transcript messages, and tears down the room and the foreground service. All UI-facing
 * state lives in one MutableStateFlow that the public methods update. The Room is created lazily
 * and shared through awaitRoom, and stopServiceAndDisconnect is serialized by a mutex because
 * connect, control events, stop timers and explicit disconnects can all call it. Most analytics
 * pass through sendAnalyticsEvent, which tags them with the current token request id.
 */
package app.voice

import ai.x.grok.voice.service.GrokVoiceService
import analytics.Analytics
import analytics.AnalyticsEvent
import android.content.Context
import appevents.AppEventStream
import audio.AudioRouter
import com.squareup.wire.GrpcException
import com.x.logger.NonFatalError
import common.Backoff
import common.EventBus
import common.launchCatching
import common.runSuspendCatching
import device.DeviceInfo
import io.livekit.android.LiveKit
import io.livekit.android.events.RoomEvent
import io.livekit.android.events.collect
import io.livekit.android.room.Room
import io.livekit.android.room.RoomException
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.TrackException
import io.livekit.android.util.LoggingLevel
import java.net.UnknownHostException
import json.JsonParser
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import locale.LanguageSettings
import locale.SelectedLanguage
import locale.ext.currentSelection
import logger.LogLevel
import logger.Loggers
import monitor.ActivityMonitor
import outcome.Success
import permissions.Permission
import permissions.PermissionChecker
import permissions.ext.hasPermissions
import preferences.VoicePreferences
import repo.GrokVoiceRepoImpl
import repository.VoiceConfig
import serverevent.ControlEvent
import serverevent.ConversationCreatedEvent
import serverevent.ResponseCreatedEvent
import serverevent.ServerEvent
import serverevent.SessionReadyEvent
import serverevent.SpeechStartedEvent
import serverevent.SpeechStoppedEvent
import serverevent.TranscriptDeltaEvent
import serverevent.TranscriptDoneEvent
import serverevent.UnrecognizedEvent
import serverevent.UserTranscriptEvent
import session.DisconnectScheduler
import session.RoomMessenger
import session.SessionRecorder
import session.StopTimer
import settings.VoiceSettings
import timber.log.Timber
import transcript.AssistantTranscriptDelta
import transcript.AssistantTranscriptDone
import transcript.ConversationStarted
import transcript.UserTranscript
import voiceservice.VoiceServiceController

class GrokVoiceController(
    val context: Context,
    appScope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    val analytics: Analytics,
    val tokenRepository: GrokVoiceRepoImpl,
    val audioRouter: AudioRouter,
    val appEvents: AppEventStream,
    val languageSettings: LanguageSettings,
    val serviceController: VoiceServiceController,
    override val getPreferences: VoicePreferences,
    val sessionRecorder: SessionRecorder,
    val disconnectScheduler: DisconnectScheduler,
    val jsonParser: JsonParser,
    val permissionChecker: PermissionChecker,
    val voiceSettings: VoiceSettings,
    val eventBus: EventBus,
) : GrokVoiceControllerContract {

    /**
     * All launched work runs in appScope with the given dispatcher, so it lives and is cancelled
     * with appScope's job.
     */
    val scope: CoroutineScope = appScope + dispatcher

    /**
     * Starts Disconnected, with empty strings, nulls and a zero level; the tablet flag is read
     * once from the device here and never refreshed.
     */
    override val state: MutableStateFlow<VoiceControllerState> = MutableStateFlow(
        VoiceControllerState(
            ConnectionState.Disconnected,
            false,
            false,
            false,
            null,
            VoiceTimingState(),
            null,
            "",
            null,
            false,
            Speaker.User,
            0.0f,
            false,
            false,
            false,
            false,
            DeviceInfo.isTablet(context),
            "",
        )
    )

    /**
     * A conflated channel keeps only the newest command: senders never suspend, and an unread
     * command is replaced by the next one.
     */
    override val getCommandChannel: Channel<Any> = Channel(Channel.CONFLATED)

    /**
     * LAZY means LiveKit.create runs only on the first await, and every awaitRoom call after that
     * gets the same Room instance.
     */
    val roomDeferred: Deferred<Room> = scope.async(start = CoroutineStart.LAZY) {
        LiveKit.create(context)
    }

    val activityMonitor: ActivityMonitor = ActivityMonitor().also {
        it.scope = scope
        it.isActive = MutableStateFlow(false)
    }

    val stopTimer = StopTimer(scope)

    /**
     * Guards stopServiceAndDisconnect so that concurrent teardowns cannot interleave their stop,
     * state check and room.disconnect steps.
     */
    val mutex = Mutex()

    /**
     * True from the start of getTokenAndConnect until connectRoom finishes or an early exit clears
     * it.
     */
    val isConnecting = MutableStateFlow(false)

    /**
     * Receives the controller while it is still being constructed; the init block below has not
     * run yet.
     */
    val connectionWatcher = ConnectionWatcher(this)

    init {
        logDebug(TAG, "init block")
        LiveKit.loggingLevel = LoggingLevel.DEBUG
        // Plants a DebugTree only if none is planted, so creating several controllers does not
        // duplicate log lines.
        if (Timber.forest().none { it is Timber.DebugTree }) {
            Timber.plant(Timber.DebugTree())
        }
        // loadConfig may suspend indefinitely collecting app events, so it gets its own coroutine.
        scope.launch { loadConfig() }
        scope.launch {
            // This collector is usually what first triggers room creation. Each data event is
            // handled inline, so a slow handler, such as the config fetch on ResponseCreated that
            // can take up to 3 s, delays the events after it.
            awaitRoom().events.collect { event ->
                if (event is RoomEvent.DataReceived) {
                    handleServerEventData(event.data)
                }
            }
        }
    }

    suspend fun remoteParticipants(): List<RemoteParticipant> =
        awaitRoom().remoteParticipants.values.toList()

    /**
     * The conversation id is read before fetching, so a reconnect reuses the current conversation;
     * it is null on first connect. The language is passed only when the selection is a
     * SelectedLanguage, otherwise null.
     */
    suspend fun getTokenAndConnect() {
        // Set here and cleared on a missing config, a token error or at the end of connectRoom.
        isConnecting.update { true }
        logDebug(TAG, "getTokenAndConnect - get token")
        val conversationId = state.value.conversationId
        // With no config, because the fetch failed or timed out, the flag is cleared and the
        // method returns without reporting anything.
        val config = fetchConfig() ?: run { isConnecting.update { false }; return }
        val language = (languageSettings.currentSelection() as? SelectedLanguage)?.code
        val sessionConfig = buildSessionConfig(config, language)
        val outcome = tokenRepository.fetchToken(sessionConfig, conversationId)
        if (outcome is Success) {
            val tokenResponse = outcome.value
            trackEvent(AnalyticsEvent.VOICE_MODE_STARTED_WITH_TOKEN)
            val token = tokenResponse.token
            val requestId = tokenResponse.requestId
            // Token and request id are stored before connecting, so the analytics sent during
            // connectRoom already carry token_request_id; connectRoom clears isConnecting itself.
            updateState { it.copy(tokenRequestId = requestId, roomToken = token) }
            logDebug(TAG, "getTokenAndConnect - connect room")
            connectRoom(token)
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            // Token failures are reported with step "get_token" and no retry count, and the
            // failure time is stamped into the timing state.
            reportConnectionError(error, "get_token", null)
            state.update { it.copy(timing = it.timing.copy(tokenErrorAt = System.currentTimeMillis())) }
            isConnecting.update { false }
        }
    }

    suspend fun handleServerEventData(data: ByteArray) {
        val json = String(data, Charsets.UTF_8)
        logDebug(TAG, "Realtime server event data: $json")
        // followTurn sees every decoded event before the type-specific handling below.
        val event = jsonParser.decode(json, ServerEvent.serializer())
        followTurn(event)
        when (event) {
            is ControlEvent -> {
                // Launched rather than awaited, so the event collector keeps running while
                // teardown waits on the mutex.
                scope.launchCatching { stopServiceAndDisconnect() }
            }
            is ConversationCreatedEvent -> {
                // Only the first conversation id is adopted; if one is already set, for example on
                // a reconnect, the event is ignored and no ConversationStarted is emitted.
                if (state.value.conversationId == null) {
                    state.update { it.copy(conversationId = event.conversation.id, hasResponse = false) }
                    eventBus.emit(ConversationStarted(event.conversation.id))
                }
            }
            is SpeechStartedEvent -> trackEvent(AnalyticsEvent.VOICE_MODE_USER_SPOKEN)
            is SpeechStoppedEvent -> trackEvent(AnalyticsEvent.VOICE_MODE_SPEECH_ENDED)
            is ResponseCreatedEvent -> {
                // hasResponse is set before the config fetch, so the state changes even when the
                // fetch fails and the analytics are skipped. The selection is the first entry
                // flagged isSelected, or "none" if there is none.
                state.update { it.copy(hasResponse = true) }
                val config = fetchConfig() ?: return
                val personality = config.personalities.firstOrNull { it.isSelected }?.name ?: "none"
                val voice = config.voices.firstOrNull { it.isSelected }?.name ?: "none"
                trackEvent(
                    AnalyticsEvent.VOICE_MODE_RESPONSE_CREATED,
                    "personality" to personality,
                    "voice" to voice,
                )
            }
            is SessionReadyEvent -> trackEvent(AnalyticsEvent.VOICE_MODE_READY)
            is UserTranscriptEvent -> {
                logInfo("DefaultGrokVoiceController-Transcript-User", "User said $event")
                val transcript = event.transcript
                // A user transcript is published only when both the text and the item id are
                // present; otherwise it is only logged.
                if (transcript != null) {
                    val itemId = event.itemId
                    if (itemId != null) {
                        logInfo("DefaultGrokVoiceController-Transcript-User", "publishing message")
                        eventBus.emit(UserTranscript(itemId, transcript))
                    }
                }
            }
            is TranscriptDeltaEvent -> {
                logInfo("DefaultGrokVoiceController-Transcript", "Received transcript delta $event")
                val delta = event.delta
                if (delta != null) {
                    eventBus.emit(AssistantTranscriptDelta(delta))
                }
            }
            is TranscriptDoneEvent -> {
                logInfo("DefaultGrokVoiceController-Transcript", "Received transcript done $event")
                val transcript = event.transcript
                if (transcript != null) {
                    eventBus.emit(AssistantTranscriptDone(transcript))
                }
            }
            is UnrecognizedEvent -> Unit
        }
    }

    /**
     * Compares identity values against the room's local participant.
     */
    suspend fun isLocalParticipant(participant: Participant): Boolean =
        participant.identity == awaitRoom().localParticipant.identity

    /**
     * Failures are logged as non-fatal and not rethrown, so callers such as disconnectFromSource
     * still go on to tear down the room.
     */
    suspend fun sendDisconnectEvent() {
        val result = runSuspendCatching { RoomMessenger.sendDisconnect(awaitRoom()) }
        val error = result.exceptionOrNull()
        if (error != null) {
            val message = "Error sending disconnect event"
            logError(TAG, NonFatalError(Loggers.format(TAG, message), error, null), message)
        }
    }

    /**
     * Re-sends the current session settings to the live room. It stops without error at any
     * missing piece: no config, no session config, or a failed updateSession when not connected.
     * On success it starts the room's audio switch handler and unmutes the microphone.
     */
    suspend fun applyCurrentSessionConfig() {
        val config = fetchConfig() ?: return
        val language = (languageSettings.currentSelection() as? SelectedLanguage)?.code
        val sessionConfig = buildSessionConfig(config, language) ?: return
        val result = updateSession(sessionConfig)
        if (result.isFailure) return
        (awaitRoom().audioHandler as io.livekit.android.audio.AudioSwitchHandler).start()
        setMicrophoneMuted(false)
    }

    /**
     * Unlike fetchConfig, this call has no timeout. When the feature flag is on, every app event
     * re-applies the session config, and the collect suspends for as long as the flow emits.
     */
    suspend fun loadConfig() {
        val config = tokenRepository.getConfig()
        state.update { it.copy(config = config) }
        if (config.featureFlags.isEnabled) {
            appEvents.flow.collect { applyCurrentSessionConfig() }
        }
    }

    suspend fun awaitRoom(): Room = roomDeferred.await()

    /**
     * "final" is "true" only for retryAttempt 1, which is the last attempt index when connectRoom
     * makes 2 attempts. For example, a first failure gives retries "0" and final "false", and a
     * second gives retries "1" and final "true". A null retryAttempt omits both keys.
     */
    fun reportConnectionError(error: Throwable, step: String, retryAttempt: Int?) {
        // Lookup failures are expected when offline and are not reported
        if (error is UnknownHostException) return
        val grpcStatus = (error as? GrpcException)?.grpcStatus
        val message = "Connection error. Retry attempt: $retryAttempt."
        logError(TAG, NonFatalError(Loggers.format(TAG, message), error, null), message)
        val params = buildMap {
            // A throwable without a message yields the string "null" here.
            put("error", error.message.toString())
            put("step", step)
            if (retryAttempt != null) {
                put("retries", retryAttempt.toString())
                put("final", (retryAttempt == 1).toString())
            }
            if (grpcStatus != null) {
                put("grpc_status", grpcStatus.name)
            }
        }
        sendAnalyticsEvent(AnalyticsEvent.VOICE_MODE_CONNECT_ERROR, params)
    }

    /**
     * extraParams are added last, so they override readableDescription or error if they use the
     * same keys. A null error records "null".
     */
    fun reportError(
        error: Throwable?,
        description: String,
        vararg extraParams: Pair<String, String>,
    ) {
        val errorParams = buildMap {
            put("readableDescription", description)
            put("error", error?.message.toString())
            putAll(extraParams)
        }
        sendAnalyticsEvent(AnalyticsEvent.VOICE_MODE_ERROR, errorParams)
    }

    fun sendAnalyticsEvent(
        eventName: AnalyticsEvent,
        parameters: Map<String, String>,
    ) {
        val tokenRequestId = state.value.tokenRequestId
        // Added last, so token_request_id overrides any caller key with that name; it is null
        // until a token has been fetched.
        val eventParams = parameters + mapOf("token_request_id" to tokenRequestId)
        analytics.track(eventName, eventParams)
    }

    fun trackEvent(
        eventName: AnalyticsEvent,
        vararg additionalParams: Pair<String, String>,
    ) {
        // With duplicate keys in the varargs, toMap keeps the last value.
        val params = additionalParams.toMap()
        sendAnalyticsEvent(eventName, params)
    }

    fun trackSettingChange(
        settingType: String,
        vararg additionalParams: Pair<String, String>,
    ) {
        val params = buildMap {
            put("setting_type", settingType)
            putAll(additionalParams)
        }
        sendAnalyticsEvent(AnalyticsEvent.VOICE_MODE_CHANGED_SETTING, params)
    }

    /**
     * Checks twice: the controller's own state must be Connected, and then the LiveKit room must
     * be CONNECTED. If the two disagree, or publishing fails, the state is forced to muted so the
     * UI never shows a live mic that is not publishing.
     */
    suspend fun setMicrophoneMuted(muted: Boolean) {
        if (connectionState() != ConnectionState.Connected) {
            logDebug(TAG, "Skipping microphone mute operation - not connected. State: ${connectionState()}")
            return
        }
        val room = awaitRoom()
        if (room.state != Room.State.CONNECTED) {
            reportError(
                null,
                "Skipping microphone mute - room not connected muted:$muted",
                "roomState" to room.state.name,
            )
            state.update { it.copy(isMicrophoneMuted = true) }
            // The early return skips the finally block below, so the notification is refreshed
            // here.
            updateForegroundService(false)
            return
        }
        try {
            // LiveKit takes an enabled flag, so the mute value is inverted: muted true disables
            // the microphone.
            room.localParticipant.setMicrophoneEnabled(!muted)
            state.update { it.copy(isMicrophoneMuted = muted) }
        } catch (e: TrackException.PublishException) {
            reportError(e, "Error muting microphone muted:$muted")
            state.update { it.copy(isMicrophoneMuted = true) }
        } catch (e: RoomException) {
            reportError(e, "Error muting microphone - publisher not connected muted:$muted")
            state.update { it.copy(isMicrophoneMuted = true) }
        } catch (e: AssertionError) {
            reportError(e, "Error muting microphone muted:$muted")
            state.update { it.copy(isMicrophoneMuted = true) }
        } finally {
            // Refreshes the notification on success and on every caught error, so its muted
            // indicator follows the state.
            updateForegroundService(false)
        }
    }

    /**
     * Returns failures as a Result instead of throwing, so applyCurrentSessionConfig can stop
     * quietly when not connected.
     */
    suspend fun updateSession(sessionConfig: SessionConfig): Result<Unit> {
        if (connectionState() != ConnectionState.Connected) {
            return Result.failure(IllegalStateException("Not connected"))
        }
        val room = awaitRoom()
        if (room.state != Room.State.CONNECTED) {
            return Result.failure(IllegalStateException("Room not connected: ${room.state}"))
        }
        return RoomMessenger.sendSessionUpdate(room, sessionConfig)
    }

    /**
     * Changes only the state flag, not the audio track; setMicrophoneMuted acts on the track.
     */
    fun updateMuted(muted: Boolean) {
        state.update { it.copy(isMuted = muted) }
    }

    /**
     * The service is always stopped first. A MissingPermission session never touched the room, so
     * it only moves the state to Disconnected. Otherwise the room is disconnected only if it is
     * not already, so repeated calls, such as connectRoom's call before each attempt, leave the
     * room alone.
     */
    suspend fun stopServiceAndDisconnect() {
        mutex.withLock {
            serviceController.stop()
            if (connectionState() == ConnectionState.MissingPermission) {
                state.update { it.copy(connectionState = ConnectionState.Disconnected) }
                return
            }
            val room = awaitRoom()
            val roomState = room.state
            logDebug(TAG, "stopServiceAndDisconnect, room connection state: $roomState")
            if (roomState != Room.State.DISCONNECTED) {
                updateMuted(false)
                room.disconnect()
            }
        }
    }

    /**
     * Does nothing while Disconnected or without notification permission. The shown start time is
     * lastResumedAt when it is positive, otherwise startedAt; for example, lastResumedAt 0 and
     * startedAt 1000 give 1000. The app counts as in the foreground whenever the session is not
     * paused.
     */
    fun updateForegroundService(startService: Boolean) {
        if (connectionState() != ConnectionState.Disconnected) {
            if (permissionChecker.hasPermissions(Permission.POST_NOTIFICATIONS)) {
                val timing = state.value.timing
                val foregroundParams = ForegroundParams(
                    state.value.isMicrophoneMuted,
                    connectionState() == ConnectionState.Connected,
                    if (timing.lastResumedAt <= 0L) timing.startedAt else timing.lastResumedAt,
                    !state.value.isPaused,
                )
                val muted = foregroundParams.muted
                val connected = foregroundParams.connected
                val startedAtMs = foregroundParams.startedAtMs
                val appInForeground = foregroundParams.appInForeground
                if (startService) {
                    logDebug(
                        null,
                        "GrokVoiceService - Starting Grok Voice Service (appInForeground: $appInForeground)",
                    )
                    GrokVoiceService.start(serviceController.context, muted, connected, startedAtMs, appInForeground)
                } else {
                    logDebug(
                        null,
                        "GrokVoiceService - Updating notification (appInForeground: $appInForeground)",
                    )
                    GrokVoiceService.update(serviceController.context, muted, connected, startedAtMs, appInForeground)
                }
            }
        }
    }

    /**
     * MutableStateFlow.update retries on contention, so the transform may run more than once and
     * must not have side effects.
     */
    fun updateState(transform: (VoiceControllerState) -> VoiceControllerState) {
        state.update { transform(it) }
    }

    override fun onSettingsToggled() {
        logDebug(TAG, "onSettingsToggled")
        state.update { it.copy(showSettings = !it.showSettings) }
    }

    /**
     * Analytics are sent at once. The choice is saved and then pushed to the live session, which
     * is skipped when not connected.
     */
    override fun onVoiceSelected(voice: Voice) {
        logDebug(TAG, "onVoiceSelected $voice")
        trackSettingChange(
            "voice_update",
            "voice" to voice.name,
        )
        scope.launch {
            tokenRepository.selectVoice(voice)
            applyCurrentSessionConfig()
        }
    }

    /**
     * Cancels any pending scheduler job and starts a new one, so only the latest source is
     * pending. Duration is milliseconds since startedAt, or null if it was never set; for example,
     * startedAt 10000 and a current time of 70000 give 60000.0. This event skips
     * sendAnalyticsEvent and carries no token_request_id.
     */
    override fun disconnectFromSource(source: DisconnectSource) {
        logDebug(TAG, "disconnect from source: $source")
        val scheduler = disconnectScheduler
        scheduler.job?.cancel()
        scheduler.source = source
        scheduler.job = scheduler.scope.launch { scheduler.runPending() }
        val startedAt = state.value.timing.startedAt
        val duration = if (startedAt == 0L) null else (System.currentTimeMillis() - startedAt).toDouble()
        analytics.track(AnalyticsEvent.UA_VOICE_MS, value = duration)
        scope.launch {
            // The disconnect event is sent before the room is torn down, while the room can still
            // carry it.
            sendDisconnectEvent()
            stopServiceAndDisconnect()
        }
    }

    override fun connect() {
        logDebug(TAG, "connect")
        // ConnectLambda is invoked with the launched coroutine's scope.
        scope.launch { ConnectLambda(this@GrokVoiceController)(this) }
    }

    override fun toggleMute(muted: Boolean?) {
        // Use the provided [muted] value or toggle the current state
        val newMuted = muted ?: !state.value.isMuted
        updateMuted(newMuted)
        scope.launch { setMicrophoneMuted(newMuted) }
    }

    override fun setDeafened(deafened: Boolean) {
        // Tracked for either value of deafened.
        trackEvent(AnalyticsEvent.VOICE_MODE_DEAFENED)
        scope.launch { RoomMessenger.setDeafened(awaitRoom(), deafened) }
    }

    override fun onVoiceSpeedSelected(speed: VoiceSpeed) {
        logDebug(TAG, "onVoiceSpeedSelected $speed")
        trackSettingChange(
            "speed_update",
            "speed" to speed.value.toString(),
        )
        scope.launch {
            tokenRepository.selectSpeed(speed)
            applyCurrentSessionConfig()
        }
    }

    /**
     * Unlike toggleMute, this leaves isMuted alone and changes only the microphone through
     * setMicrophoneMuted.
     */
    override fun setMuted(muted: Boolean) {
        trackEvent(AnalyticsEvent.VOICE_MODE_MUTED)
        scope.launch { setMicrophoneMuted(muted) }
    }

    override fun sendMessage(message: String) {
        scope.launch { RoomMessenger.sendText(awaitRoom(), message) }
    }

    override fun onPersonalitySelected(personality: Personality) {
        trackSettingChange(
            "personality_update",
            "personality" to personality.name,
        )
        scope.launch {
            tokenRepository.selectPersonality(personality)
            applyCurrentSessionConfig()
        }
    }

    override fun trackVoiceEvent(event: AnalyticsEvent) {
        trackEvent(event)
    }

    override fun setCurrentText(currentText: String) {
        state.update { it.copy(currentText = currentText) }
    }

    /**
     * While a session exists, it pauses the analytics session, marks the state paused, updates the
     * notification, and schedules a delayed teardown. Otherwise it schedules only a service stop.
     * resume cancels either pending action.
     */
    override fun stop() {
        logDebug(TAG, "stop")
        if (connectionState() != ConnectionState.Disconnected) {
            analytics.pauseSession(true)
            state.update { it.copy(isPaused = true) }
            updateForegroundService(false)
            stopTimer.schedule { scope.launch { stopServiceAndDisconnect() } }
        } else {
            stopTimer.schedule { serviceController.stop() }
        }
    }

    override fun resume() {
        logDebug(TAG, "resume")
        stopTimer.job?.cancel()
        stopTimer.job = null
        analytics.resumeSession(true)
        state.update { it.copy(isPaused = false) }
        updateForegroundService(false)
        // Re-applies the user's own mute choice to the track; this is skipped if the session is
        // not Connected.
        scope.launch { setMicrophoneMuted(state.value.isMuted) }
    }

    /**
     * Bounds the config fetch to 3 seconds. A timeout and a thrown error both end as null, which
     * callers treat as missing config.
     */
    suspend fun fetchConfig(): VoiceConfig? {
        val timeout = 3.seconds
        val result = withTimeoutOrNull(timeout) {
            runCatching { tokenRepository.getConfig() }
        } ?: Result.failure(RuntimeException("Time out after $timeout"))
        return result.getOrNull()
    }

    /**
     * Traced with 2 attempts: attempt 0 tears down, fetches config and connects. On failure it
     * reports 0, waits one backoff delay and moves to attempt 1. If that fails too, it reports 1
     * as final, breaks, clears isConnecting and tears down again. A success at either attempt
     * stamps connectedAt and records the retry count.
     */
    suspend fun connectRoom(token: String) {
        logDebug(TAG, "connectRoom")
        val room = awaitRoom()
        val backoff = Backoff()
        val attempts = 2
        var result: Result<Unit>? = null
        var attempt = 0
        // Up to two attempts, with a backoff delay after a failed first one
        while (true) {
            logDebug(TAG, "stop service and disconnect before connecting room")
            stopServiceAndDisconnect()
            // Config is fetched again on every attempt; if it is missing, the method returns
            // without the final teardown below.
            val config = fetchConfig() ?: run { isConnecting.update { false }; return }
            val attemptResult = runSuspendCatching(EmptyCoroutineContext) {
                room.connect(config.serverUrl, token)
            }
            result = attemptResult
            val error = attemptResult.exceptionOrNull()
            if (error != null) {
                reportConnectionError(error, "connect_room", attempt)
            }
            if (attemptResult.isSuccess) {
                state.update { markConnected(token, it) }
                trackEvent(AnalyticsEvent.VOICE_MODE_CONNECTED, "retries" to attempt.toString())
                break
            }
            if (attempt == attempts - 1) break
            delay(backoff.nextDelayMillis())
            attempt++
        }
        isConnecting.update { false }
        if (result?.isFailure == true) {
            stopServiceAndDisconnect()
        }
    }

    /**
     * Reads the current snapshot; the value can change between two calls.
     */
    fun connectionState(): ConnectionState = state.value.connectionState

    companion object {
        private const val TAG = "DefaultGrokVoiceController"

        /**
         * Pure helper: it returns a copy with connectedAt set to now and the room token stored.
         */
        fun markConnected(token: String, state: VoiceControllerState): VoiceControllerState {
            val now = System.currentTimeMillis()
            return state.copy(timing = state.timing.copy(connectedAt = now), roomToken = token)
        }
    }
}

/**
 * Sends the message to every registered logger whose minimum level allows Debug, using LogLevel's
 * ordering.
 */
private fun logDebug(tag: String?, message: String) {
    val loggers = Loggers.registry.values.filter { it.minLevel <= LogLevel.Debug }
    for (logger in loggers) {
        logger.debug(tag, message, null)
    }
}

/**
 * Same filtering for Info; this logger call takes null first and the tag second.
 */
private fun logInfo(tag: String?, message: String) {
    val loggers = Loggers.registry.values.filter { it.minLevel <= LogLevel.Info }
    for (logger in loggers) {
        logger.info(null, tag, message)
    }
}

/**
 * Same filtering for Error, passing the throwable along with the message.
 */
private fun logError(tag: String?, error: Throwable, message: String) {
    val loggers = Loggers.registry.values.filter { it.minLevel <= LogLevel.Error }
    for (logger in loggers) {
        logger.error(tag, error, message)
    }
}
