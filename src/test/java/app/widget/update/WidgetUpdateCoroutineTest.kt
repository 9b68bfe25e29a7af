package app.widget.update

import ai.x.grok.GrokApplication
import ai.x.grok.widget.GrokAppWidgetReceiver
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The platform's widget broadcasts to the widget's receiver are queued as requests for the request
 * worker, which WorkManager builds through the app's configured factory; the worker hands each back
 * to the receiver, which has Glance render that widget (Glance queues the widget's session work).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdateCoroutineTest {
    @Test
    fun updateBroadcastReachesReceiverThroughWorker() {
        assertWidgetRendered(7, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
    }

    /** An options change goes as a bundle request (built by MultiActionLambda kind 3: the options as parcel bytes). */
    @Test
    fun optionsChangeReachesReceiverAsBundleRequest() {
        val options = Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 180) }
        assertWidgetRendered(9, Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options))
    }

    private fun assertWidgetRendered(widgetId: Int, broadcast: Intent) {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        val provider = AppWidgetProviderInfo().apply { provider = ComponentName(app, GrokAppWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(widgetId, provider)

        GrokAppWidgetReceiver().onReceive(app, broadcast)

        val workManager = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 30_000
        var requests = workManager.getWorkInfosByTag(AsyncRequestWorker::class.java.name).get()
        while (requests.any { !it.state.isFinished } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            requests = workManager.getWorkInfosByTag(AsyncRequestWorker::class.java.name).get()
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), requests.map { it.state })
        assertTrue(workManager.getWorkInfosForUniqueWork("appWidget-$widgetId").get().isNotEmpty())
    }
}
