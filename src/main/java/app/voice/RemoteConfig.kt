package app.voice

import kotlinx.serialization.Serializable

/**
 * The voice feature's remote configuration (built by [GrokConfig] from the feature flags). Every
 * field has a default, so a stored copy missing fields still decodes.
 */
@Serializable
data class RemoteConfig(
    val enabled: Boolean = false,
    val latencyUIEnabled: Boolean = false,
    val preFetchTokenEnabled: Boolean = false,
    val cameraEnabled: Boolean = false,
    val enableV2Ui: Boolean = false,
    val livekitTokenApiUrl: String = "",
    val livekitServerUrl: String = "",
    val defaultModelConfig: String = "",
    val connectionSoundEnabled: Boolean = false,
    val voiceHighlightFlag: Boolean = false,
    val personalities: List<PersonalityConfig> = emptyList(),
    val voices: List<VoiceConfig> = emptyList(),
    val pingLoggingTimeoutMs: Int = 20000,
    val disconnectLoggingTimeoutMs: Int = 3000,
    val sessionContext: String? = null,
    val onboardingKey: String? = null,
    val showDebugInfo: Boolean = false,
) {
    /** True when voice mode is switched on. */
    val isEnabled: Boolean get() = enabled

    /** True when the voice screen shows its processing overlay (the latency UI). */
    val isOverlayEnabled: Boolean get() = latencyUIEnabled
}
