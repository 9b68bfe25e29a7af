/*
 * Builds an ExoPlayer from a java.lang.reflect.Proxy whose handler logs play and pause calls and
 * keeps a playing flag, wraps it in a PlayerHolder and a VideoPlaybackController, and composes
 * PlayerComponents.safeWidth at 200 dp in a Robolectric activity. It then sends two down/up touch
 * pairs at the centre of that area and drains the main looper after each. Finally it checks that
 * the taps produced play, then pause.
 */
package app.chat.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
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
import playback.PlayerHolder
import playback.VideoPlaybackController

/** A tap on a paused video's tap area plays it; a second tap pauses it. */
@RunWith(RobolectricTestRunner::class)
class PlayerTapTest {
    @Test
    fun tapTogglesPlayback() {
        val calls = mutableListOf<String>()
        var playing = false
        // A player that records play and pause and reports whether it plays.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExoPlayer::class.java)) { proxy, method, args ->
            when {
                method.name == "play" -> { calls += "play"; playing = true; null }
                method.name == "pause" -> { calls += "pause"; playing = false; null }
                // Both getters return the same flag, so whichever one the tap handler reads, the
                // first tap sees false and the second sees true.
                method.name == "isPlaying" || method.name == "getPlayWhenReady" -> playing
                // equals compares by identity, which keeps the proxy usable as a map key or in
                // comparisons.
                method.name == "equals" -> proxy === args!![0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> "player"
                // A proxy returning null for a primitive return type throws NullPointerException,
                // so each primitive getter gets a zero or false value.
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == java.lang.Integer.TYPE -> 0
                method.returnType == java.lang.Long.TYPE -> 0L
                method.returnType == java.lang.Float.TYPE -> 0f
                else -> null
            }
        } as ExoPlayer
        val controller = VideoPlaybackController(PlayerHolder(player))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlayerComponents.safeWidth(controller, Modifier.size(200.dp), currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // Multiplying by density turns 100 dp into pixels, which puts the touch at the centre of
        // the 200 dp box.
        val px = activity.resources.displayMetrics.density
        repeat(2) {
            val down = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100 * px, 100 * px, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 100 * px, 100 * px, 0))
            // idle runs the work that the up event posted before the timed wait begins.
            shadowOf(Looper.getMainLooper()).idle()
            // The hide-controls effect and the overlay fade run out before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }

        // A missed tap would leave one entry, and a double-fired tap would leave three.
        assertEquals(listOf("play", "pause"), calls)
    }
}
