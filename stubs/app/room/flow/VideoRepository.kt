// Stands in for the voice-room SDK engine's close step (renamed in the recovered code): closes one peer-connection transport.
package app.room.flow

import io.livekit.android.room.PeerConnectionTransport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VideoRepository(
    private val transport: PeerConnectionTransport,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        transport.close()
    }
}
