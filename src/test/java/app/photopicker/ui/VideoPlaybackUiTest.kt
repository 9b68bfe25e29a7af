/*
 * Builds an ExoPlayer from a java.lang.reflect.Proxy. getDuration answers two minutes and each
 * single-argument seekTo position is recorded. equals, hashCode and toString go by identity, and
 * every other call gets zero, false or null. The player is passed through PlayerHolder and
 * VideoPlaybackController into VideoScrubberControls 200 dp wide. A down and up 50 dp across is
 * sent, the seeks are compared, and then the activity is destroyed.
 */
package app.photopicker.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import video.PlayerHolder
import video.VideoPlaybackController

/** A tap on the scrubber seeks the player to that fraction of the video's duration. */
@RunWith(RobolectricTestRunner::class)
class VideoPlaybackUiTest {
    @Test
    fun tapSeeksToThatFraction() {
        val seeks = mutableListOf<Long>()
        // A two-minute video that records the seeks it is given.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExoPlayer::class.java)) { proxy, method, args ->
            when {
                method.name == "getDuration" -> 120_000L
                // Only the one-argument seekTo(positionMs) is recorded; the overload that also
                // takes a media item index returns null.
                method.name == "seekTo" && args?.size == 1 -> { seeks += args[0] as Long; null }
                method.name == "equals" -> proxy === args!![0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> "player"
                // Primitive return types need a real value, since a proxy handler returning null
                // for one throws when the result is unboxed.
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == java.lang.Integer.TYPE -> 0
                method.returnType == java.lang.Long.TYPE -> 0L
                method.returnType == java.lang.Float.TYPE -> 0f
                else -> null
            }
        } as ExoPlayer
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            VideoScrubberControls(VideoPlaybackController(PlayerHolder(player)), Modifier.width(200.dp))
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The first child of the content frame is the ComposeView that setContent added, and it
        // receives the touches.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // density converts dp into the pixels that MotionEvent uses.
        val px = activity.resources.displayMetrics.density
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50 * px, 12 * px, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 50 * px, 12 * px, 0))
        shadowOf(Looper.getMainLooper()).idle()

        // 50 dp of a 200 dp scrubber is a quarter, and a quarter of 120000 ms is 30000 ms.
        assertEquals(listOf(30_000L), seeks)
        // The scrubber's position polling ends with its composition, not in a later test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
