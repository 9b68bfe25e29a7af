/*
 * Mutes or unmutes remote audio. It sets the volume on the track in the first entry of the remote
 * participants' publication list, then records the flag as volumeMuted in state.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class SetVolumeAction(
    private val controller: DefaultGrokVoiceController,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing participant, list or pair returns early and leaves volumeMuted unchanged. A
        // non-matching track still updates it.
        val remoteParticipants = controller.remoteParticipants() ?: return
        val publications = remoteParticipants.u.c(Kf.e0_2.w[14]) as List<*>? ?: return
        val audioTrack = publications.firstOrNull() as Pair<*, *>? ?: return
        val track = audioTrack.second as? Mf.t_2
        if (track != null) {
            // The flag means muted: true gives 0.0 and false gives 1.0.
            val volume = if (enabled) 0.0 else 1.0
            // Set the volume on the RTC thread, waiting for it when called from another thread
            if (!track.d()) {
                val rtcGuard = track.a
                if (!rtcGuard.a()) {
                    val threadName = Thread.currentThread().name
                    if (threadName.startsWith("LK_RTC_THREAD")) {
                        if (!track.d()) {
                            track.i.setVolume(volume)
                        }
                    } else {
                        Uf.e_2.a.submit(Mf.s_2(rtcGuard, track, Unit, track, volume)).get()
                    }
                }
            }
        }
        controller.mutableState.update { it.copy(volumeMuted = enabled) }
    }
}
