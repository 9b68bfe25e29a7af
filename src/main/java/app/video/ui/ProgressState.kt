/*
 * Holds observable progress values that ProgressUpdater writes, plus a frame loop that hands this
 * state to a callback on each frame.
 */
package app.video.ui

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import app.chat.imagine.ImagineLambda
import kotlin.jvm.internal.Ref

class ProgressState {

    /**
     * Set by ProgressUpdater on its first update; false means the next update seeds both progress
     * values directly.
     */
    var started = false

    val primaryProgress =
        mutableIntStateOf(0)

    val secondaryProgress =
        mutableIntStateOf(0)

    val targetProgress =
        mutableIntStateOf(0)

    val visible =
        mutableStateOf(false)

    val fadeAlpha =
        mutableFloatStateOf(0f)

    suspend fun runLoop() {

        // Created once outside the loop, so the same holder carries its value from one frame's
        // callback to the next.
        val videoId = Ref.LongRef()

        // Runs a frame callback on every frame until the coroutine is cancelled
        while (true) {

            withFrameNanos(

                ImagineLambda(
                    10,
                    videoId,
                    this
                )

            )
        }
    }
}
