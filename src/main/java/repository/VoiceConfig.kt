package repository

import app.voice.Personality
import app.voice.RemoteConfig
import app.voice.Voice
import app.voice.VoiceSpeed

/**
 * The voice mode configuration in force: the remote switches ([featureFlags]), the room server,
 * and the voices and personalities with the user's choice marked.
 */
data class VoiceConfig(
    val featureFlags: RemoteConfig,
    val serverUrl: String,
    val voices: List<Voice>,
    val personalities: List<Personality>,
    val speed: VoiceSpeed,
) {
    /** The remote switches, under the name that the connect step uses. */
    val settings: RemoteConfig get() = featureFlags

    /** The remote switches, under the name that the voice screen uses. */
    val remoteConfig: RemoteConfig get() = featureFlags
}
