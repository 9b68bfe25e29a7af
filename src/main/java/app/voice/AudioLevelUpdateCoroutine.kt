/*
 * Sends the level data's playback speed to the controller as a session update, but only while the
 * connection is up.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope

class AudioLevelUpdateCoroutine(private val controller: GrokVoiceController, private val levelData: VoiceAudioManager.AudioLevelData) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any connection state other than Connected returns without sending anything.
        if (controller.getConnectionState() != ConnectionState.Connected) return
        val payload = SessionUpdate(playback_speed = levelData.speed)
        controller.publishAudioTrack(payload)
    }
}
