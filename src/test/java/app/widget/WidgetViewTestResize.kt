/*
 * Launches the app under a test WorkManager that runs work synchronously and uses the app's own
 * worker factory, then registers a bound widget with the AppWidgetManager shadow. It sends
 * broadcasts straight to GrokAppWidgetReceiver and polls the view the shadow renders until its
 * texts match. The three checks run in order and share one widget ID: a first update at 250 x 80,
 * a resize to 250 x 160, then a resize back.
 */
package app.widget

import ai.x.grok.GrokApplication
import ai.x.grok.widget.GrokAppWidgetReceiver
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A widget placed at 250 x 80 dp and resized by the launcher to 250 x 160 dp is drawn in its larger layout (the
 * open-chat button above the modes), and in the compact one again after a resize back.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetViewTestResize {
    @Test
    fun resizedWidgetShowsTheLayoutOfItsNewSize() {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        // SynchronousExecutor runs each enqueued work request on the thread that enqueues it, so
        // the widget's rendering needs no background thread to finish.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        val widgets = AppWidgetManager.getInstance(app)
        val manager = shadowOf(widgets)
        // Min and max carry the same value, so the size has only one reading; for example,
        // size(250, 80) puts 250 in both width keys and 80 in both height keys.
        fun size(width: Int, height: Int) = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
        }
        // Walks the tree depth first and keeps only TextView texts, in child order, so the
        // expected lists below must follow the on-screen order; other leaf views add nothing.
        fun texts(view: View?): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val id = 3
        manager.addBoundWidget(id, AppWidgetProviderInfo().apply { provider = ComponentName(app, GrokAppWidgetReceiver::class.java) })
        val receiver = GrokAppWidgetReceiver()
        fun assertShownAt(width: Int, height: Int, expected: List<String>, broadcast: Intent) {
            // The manager's stored options and the broadcast's extras get the same bundle, so the
            // receiver sees one size whichever source it reads.
            widgets.updateAppWidgetOptions(id, size(width, height))
            receiver.onReceive(app, broadcast.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, size(width, height)))
            val deadline = System.currentTimeMillis() + 20_000
            // Stops as soon as the texts match; otherwise it advances the main looper by 50 ms and
            // sleeps 50 ms of real time, for at most 20 seconds.
            while (System.currentTimeMillis() < deadline && texts(manager.getViewFor(id)) != expected) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            // Repeats the comparison after the deadline, so a layout that never appears fails with
            // both lists shown.
            assertEquals(expected, texts(manager.getViewFor(id)))
        }
        fun resized() = Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
        val compact = listOf("Chat", "Voice", "Imagine")
        // The first render comes from a plain update that names the widget in its ID list, not
        // from an options change.
        assertShownAt(250, 80, compact, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // At 160 dp height "Open chat" comes before the three modes, because texts() reads
        // children top to bottom.
        assertShownAt(250, 160, listOf("Open chat") + compact, resized())
        assertShownAt(250, 80, compact, resized())
    }
}
