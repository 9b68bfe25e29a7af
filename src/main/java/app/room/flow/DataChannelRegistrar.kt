/*
 * Registers an ExceptionHandler, built from the captured room and the channel, as observer on data
 * channels labelled "_reliable" or "_lossy"; channels with any other label get no observer.
 */
package app.room.flow

import io.livekit.android.room.a
import livekit.org.webrtc.DataChannel

class DataChannelRegistrar(
    val room: a,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<DataChannel, kotlin.Unit> {

    override fun invoke(dataChannel: DataChannel) {
        val label = dataChannel.label()
        val isReliable = label == "_reliable"
        // Only the reliable and the lossy channel get an observer.
        if (!isReliable && label != "_lossy") {
            return
        }
        dataChannel.registerObserver(ExceptionHandler(room, dataChannel))
    }
}
