package repo

import analytics.Analytics
import app.grok.support.GrpcRetryPolicy
import app.voice.AnswerAttachments
import app.voice.Personality
import app.voice.RemoteConfig
import app.voice.SessionUpdate
import app.voice.Voice
import app.voice.VoiceSpeed
import app.flags.FeatureFlagClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import outcome.Failure
import outcome.Outcome
import outcome.Success
import preferences.VoicePreferences
import prefs.PreferencesEditor
import repository.VoiceConfig
import results.ApiFailure
import results.ApiSuccess

/**
 * The voice settings and tokens: the remote voice config (from [loadRemoteConfig]), the user's
 * chosen voice, personality and speed (kept in [preferences]) and room tokens from the API.
 */
class GrokVoiceRepoImpl(
    val clientHolder: VoiceClientHolder,
    val flagClient: FeatureFlagClient,
    val preferences: VoicePreferences,
    val analytics: Analytics,
    val dispatcher: CoroutineDispatcher,
    private val loadRemoteConfig: suspend () -> RemoteConfig,
    val retryPolicy: GrpcRetryPolicy = GrpcRetryPolicy(),
) {
    val voiceKey = "voice_selected"
    val personalitiesKey = "voice_personality_selected"
    val voiceSpeedKey = "voice_speed"

    private val json = Json { ignoreUnknownKeys = true }
    private val ids = ListSerializer(String.serializer())

    /** The remote config with the stored choices. */
    suspend fun fetchConfig(): GrokVoiceConfig {
        val stored = { key: String ->
            preferences.getString(key)?.let { runCatching { json.decodeFromString(ids, it) }.getOrNull() } ?: emptyList()
        }
        val speed = preferences.getString(voiceSpeedKey)
            ?.let { name -> AnswerAttachments.entries.firstOrNull { it.name == name } }
            ?: AnswerAttachments.DEFAULT
        return GrokVoiceConfig(
            remoteConfig = loadRemoteConfig(),
            personalities = stored(personalitiesKey),
            voices = stored(voiceKey),
            voiceSpeed = speed,
        )
    }

    /**
     * The voice config in force: the remote voices and personalities with the stored choice marked
     * (the first of each when nothing is stored).
     */
    suspend fun getConfig(): VoiceConfig {
        val config = fetchConfig()
        val remote = config.remoteConfig
        val voiceId = config.voices.firstOrNull() ?: remote.voices.firstOrNull()?.id
        val personalityId = config.personalities.firstOrNull() ?: remote.personalities.firstOrNull()?.id
        return VoiceConfig(
            featureFlags = remote,
            serverUrl = remote.livekitServerUrl,
            voices = remote.voices.map {
                Voice(VoiceId(it.id), it.name, it.description, it.id == voiceId, it.disablePersonalities)
            },
            personalities = remote.personalities.map {
                Personality(it.id, it.title, it.prompt, it.id == personalityId)
            },
            speed = VoiceSpeed.entries[config.voiceSpeed.ordinal],
        )
    }

    /** A room token for a session with [sessionContext], in [conversationId] when there is one. */
    suspend fun fetchToken(sessionContext: SessionUpdate?, conversationId: String?): Outcome<TokenInfo> =
        when (val result = getTokenWithRetry(1, sessionContext, conversationId)) {
            is ApiSuccess -> Success(result.value)
            is ApiFailure -> Failure(result.error)
        }

    fun selectVoice(voice: Voice) = edit { setRepoKey(this@GrokVoiceRepoImpl, json.encodeToString(ids, listOf(voice.id.value))) }

    fun selectPersonality(personality: Personality) =
        edit { setRepoValue(this@GrokVoiceRepoImpl, json.encodeToString(ids, listOf(personality.id))) }

    /** Stores [personalityId] as the chosen personality and returns the voice config in force with it. */
    suspend fun fetchConfig(personalityId: String): VoiceConfig {
        edit { setRepoValue(this@GrokVoiceRepoImpl, json.encodeToString(ids, listOf(personalityId))) }
        return getConfig()
    }

    fun selectSpeed(speed: VoiceSpeed) = edit { setVoiceSpeed(this@GrokVoiceRepoImpl, AnswerAttachments.entries[speed.ordinal]) }

    private fun edit(block: PreferencesEditor.() -> Unit) {
        val editor = PreferencesEditor(preferences.prefs.edit())
        editor.block()
        editor.commit()
    }
}
