package app.voice

import kotlinx.coroutines.flow.MutableStateFlow

/** The voice controller under the name that its coroutine bodies use. */
typealias DefaultGrokVoiceController = GrokVoiceController

/** The controller's state, under the name that its coroutine bodies use. */
val GrokVoiceController.mutableState: MutableStateFlow<VoiceControllerState>
    get() = state

/** Sends [update] to the voice agent as a session update. */
suspend fun GrokVoiceController.publishAudioTrack(update: SessionUpdate): Result<Unit> = updateSession(update)

/** Reports every change of the room's state (to the log and analytics) while the room lives. */
suspend fun GrokVoiceController.observeRoomState() {
    val handler = RoomStateHandler(this)
    awaitRoom().stateChanges.collect { handler(it) }
}

/** The controller's command channel, under the name that its coroutine bodies use. */
val GrokVoiceController._mutableCommands: kotlinx.coroutines.channels.Channel<Any>
    get() = getCommandChannel

/** The controller's event bus, under the name that its coroutine bodies use. */
val GrokVoiceController._mutableEventEmitter: common.EventBus
    get() = eventBus

/** The connection state now, under the name that the coroutine bodies use. */
fun GrokVoiceController.getConnectionState(): ConnectionState = connectionState()

/** Publishes the microphone with the session config in force (the config in the state is sent first). */
suspend fun GrokVoiceController.startAudioPublishing() = applyCurrentSessionConfig()

/** The voice config in force with [voiceId] as the chosen voice. */
suspend fun repo.GrokVoiceRepoImpl.fetchToken(voiceId: repo.VoiceId): repository.VoiceConfig {
    val config = getConfig()
    return config.copy(voices = config.voices.map { it.copy(selected = it.id == voiceId) })
}

/** The controller's state, under the name that the session lambdas use. */
typealias VoiceSessionState = VoiceControllerState

/** The voice config in force, or null when it is missing or takes too long (the connect step's name). */
suspend fun GrokVoiceController.getConfig(): repository.VoiceConfig? = fetchConfig()

/** Fetches a token for [controller] and connects its room (the connect step's name). */
suspend fun GrokVoiceController.startSession(controller: GrokVoiceController) = controller.getTokenAndConnect()

/** The controller's state, under the name that the config-update step uses. */
val GrokVoiceController._mutableState: MutableStateFlow<VoiceControllerState>
    get() = state

/** The chosen personality's id, as the config-update step reads it. */
val Personality.configId: String
    get() = id
