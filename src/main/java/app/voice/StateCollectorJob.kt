/*
 * Suspends while the room's event flow runs, handing each event to a VoiceEventCollector of kind
 * 2, which is its room-event branch.
 */
package app.voice

import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope

/** Room のイベントを [VoiceEventCollector] で受け取り続ける。 */
class StateCollectorJob(private val room: Room, private val controller: GrokVoiceController) {
  suspend fun run(scope: CoroutineScope) {
    room.events.events.collect(VoiceEventCollector(controller, 2))
  }
}
