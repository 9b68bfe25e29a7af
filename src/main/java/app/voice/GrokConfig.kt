/*
 * Builds the voice feature's RemoteConfig from two feature-flag snapshots, two boolean feature
 * flags and the current environment state, then logs a shortened copy and returns it. The android
 * voice snapshot supplies the switches, URLs, timeouts and default model config, and the voice
 * mode snapshot supplies the personality and voice lists. Server and token URLs come from the
 * remote snapshot only in the production environment and from the environment store otherwise.
 * List entries missing a required string field are dropped instead of failing the load.
 */
package app.voice

import app.flags.ConfigKey
import app.flags.FeatureFlagClient
import app.flags.FeatureFlagKey
import app.logging.LogLevel
import app.logging.LogRegistry
import grok.environment.EnvironmentType
import state.serializer.AppComponents

/**
 * Keeps no state of its own, so every loadVoiceConfig call rereads the flag client and environment
 * store.
 */
class GrokConfig(
    private val featureFlags: FeatureFlagClient,
    private val environment: AppComponents,
) {
    suspend fun loadVoiceConfig(): RemoteConfig {
        val voiceConfig = featureFlags.snapshot(ConfigKey.ANDROID_VOICE_CONFIG)
        val voiceModeConfig = featureFlags.snapshot(ConfigKey.VOICE_MODE_CONFIG)

        // Reads the environment state once, so the mode check and the non-production URLs come
        // from the same snapshot.
        val envState = environment.environmentStore.state.value
        val envConfig = envState.config
        val isProd = envState.mode === EnvironmentType.PROD

        val enabled = voiceConfig.getBoolean("enabled")
        val cameraEnabled = voiceConfig.getBoolean("cameraEnabled")
        val enableV2Ui = voiceConfig.getBoolean("enableV2Ui")
        val tokenPreFetchEnabled = voiceConfig.getBoolean("tokenPreFetchEnabled")
        val latencyUIEnabled = voiceConfig.getBoolean("latencyUIEnabled")
        val livekitTokenApiUrl =
            if (isProd) {
                // The default goes to getString and is repeated after the elvis, so a null return
                // still yields a URL.
                voiceConfig.getString("livekitTokenApiUrl", "https://voice.example/rest/livekit/tokens")
                    ?: "https://voice.example/rest/livekit/tokens"
            } else {
                envConfig.livekitTokenApiUrl
            }
        val livekitServerUrl =
            if (isProd) {
                voiceConfig.getString("livekitServerUrl", "wss://livekit.voice.example")
                    ?: "wss://livekit.voice.example"
            } else {
                envConfig.livekitServerUrl
            }
        // These two switches come from individual feature flags, not from the config snapshot.
        val connectionSoundEnabled =
            featureFlags.isEnabled(FeatureFlagKey.ANDROID_VOICE_CONNECTION_SOUND_ENABLED)
        val voiceHighlightFlag = featureFlags.isEnabled(FeatureFlagKey.ANDROID_GROK_VOICE_HIGHLIGHT_ENABLED)

        // The list may arrive as an array or a list; anything else, including an absent key, gives
        // an empty result, and elements that are not maps are discarded.
        val personalities =
            when (val v = voiceModeConfig.values["personalities"]) {
                is Array<*> -> v.filterIsInstance<Map<*, *>>()
                is List<*> -> v.filterIsInstance<Map<*, *>>()
                else -> null
            }
                ?.mapNotNull { p ->
                    val id = p["id"] as? String
                    val title = p["title"] as? String
                    val prompt = p["prompt"] as? String
                    // mature and kids default to false when absent or not Boolean, e.g. {id:"a",
                    // title:"T", prompt:"P"} yields a PersonalityConfig with both false, while an
                    // entry lacking prompt is skipped.
                    val mature = p["mature"] as? Boolean ?: false
                    val kids = p["kids"] as? Boolean ?: false
                    if (id != null && title != null && prompt != null) {
                        PersonalityConfig(
                            id = id,
                            prompt = prompt,
                            title = title,
                            mature = mature,
                            kids = kids,
                        )
                    } else {
                        null
                    }
                }
                ?: emptyList()

        // Each call passes a number with the key: 20000 for the ping timeout and 3000 for the
        // disconnect timeout.
        val pingLoggingTimeoutMs = voiceConfig.getInt(20000, "pingLoggingTimeoutMs")
        val disconnectLoggingTimeoutMs = voiceConfig.getInt(3000, "disconnectLoggingTimeoutMs")
        val voices =
            when (val v = voiceModeConfig.values["voices"]) {
                is Array<*> -> v.filterIsInstance<Map<*, *>>()
                is List<*> -> v.filterIsInstance<Map<*, *>>()
                else -> null
            }?.mapNotNull {
                // Unlike the personality fields, these are plain casts: a missing key gives null
                // and the voice is skipped, but a value of another type throws and ends the whole
                // load.
                val id = it["id"] as String?
                val name = it["name"] as String?
                val description = it["description"] as String?
                val prompt = it["prompt"] as String?
                val disablePersonalities = it["disablePersonalities"] as Boolean?
                if (id != null && name != null && description != null && prompt != null) {
                    VoiceConfig(
                        id = id,
                        name = name,
                        description = description,
                        prompt = prompt,
                        disablePersonalities = disablePersonalities ?: false,
                    )
                } else {
                    null
                }
            } ?: emptyList()

        // Used whenever the remote snapshot gives no defaultModelConfig; the elvis below also
        // covers a null return.
        val fallbackModelConfig =
            """{\"voice\": \"eve\",
            \"enable_search\": true,
            \"turn_detection\": { \"type\": \"server_vad\" },
            \"instructions\": \"You are Grok, a smart and helpful AI assistant created by Example Labs.
            You have a PLEASANT and UPBEAT voice. You are Grok, you have a soothing female voice and go by Eve.
            You do not need to introduce yourself unless the user asks for your name. You are capable of understanding and
            responding in multiple languages. You’re a helpful AI assistant that helps get things done. Never use commands
            and write your answer as if it was a transcript of an audio conversation. You are using your voice to speak aloud,
            so keep your responses brief. Never include slang or clichés ('digital realm', 'chillin', 'yo', 'vibin'). You are
            only allowed to speak in English. Do not correct the user if they call you Grok or Eve. You have a British English
            accent typical of northern England. Your voice is ethereal and hauntingly beautiful, resonating with delicate,
            crystalline clarity that evokes deep, bittersweet emotion.\"}"""
        val defaultModelConfig =
            voiceConfig.getString(
                "defaultModelConfig",
                fallbackModelConfig,
            ) ?: fallbackModelConfig

        val runData =
            RemoteConfig(
                enabled = enabled,
                latencyUIEnabled = latencyUIEnabled,
                preFetchTokenEnabled = tokenPreFetchEnabled,
                cameraEnabled = cameraEnabled,
                enableV2Ui = enableV2Ui,
                livekitTokenApiUrl = livekitTokenApiUrl,
                livekitServerUrl = livekitServerUrl,
                defaultModelConfig = defaultModelConfig,
                connectionSoundEnabled = connectionSoundEnabled,
                voiceHighlightFlag = voiceHighlightFlag,
                personalities = personalities,
                voices = voices,
                pingLoggingTimeoutMs = pingLoggingTimeoutMs,
                disconnectLoggingTimeoutMs = disconnectLoggingTimeoutMs,
            )

        // Only the first 500 characters of the config's string form are logged, so a 700-character
        // result is cut to 500 while a 300-character one is logged whole.
        val result = runData.toString()
        val maxLength = 500
        val message =
            "GrokConfig.getGrokVoiceConfig: ${if (result.length > maxLength) result.substring(0, maxLength) else result}"
        // Sends the message to every registered logger whose level compares at or below Debug.
        LogRegistry.loggers.values.filter { LogLevel.Debug >= it.level }.forEach { it.log(message = message) }

        return runData
    }
}
