/*
 * Connects the given LiveKit room with the server URL from the voice config's remote config and
 * the caller's token, turning on adaptive streaming and dynacast and passing no connect options;
 * the result of SessionManager.connect is returned unchanged.
 */
package app.voice

import app.room.RoomOptions
import app.room.flow.RoomConnectParams
import app.session.SessionManager
import io.livekit.android.room.Room
import repo.GrokVoiceConfig

class RoomConnectLambda(
    private val room: Room,
    private val voiceConfig: GrokVoiceConfig,
    private val token: String,
) {
    suspend operator fun invoke(): Any? {
        val realServerUrl = voiceConfig.remoteConfig.livekitServerUrl
        val customRoomOptions = RoomOptions(adaptiveStream = true, dynacast = true)
        val params =
            RoomConnectParams(
                room = room,
                customRoomOptions = customRoomOptions,
                serverUrl = realServerUrl,
                token = token,
                connectOptions = null,
            )
        return SessionManager.connect(params)
    }
}
