@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ai.x.grok.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.AsyncRequest
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.updateAll
import app.lambdas.MultiActionLambda
import app.widget.WidgetView
import app.widget.update.MediaPostQuery
import app.widget.update.WidgetIdsLambda
import app.widget.update.WidgetOptionsLambda
import app.widget.update.WidgetTitleLambda
import app.widget.update.WidgetSize
import kotlinx.coroutines.CoroutineScope

/**
 * The home-screen widget's receiver: the widget is [WidgetView]. Requests that the widget's
 * request worker runs (updates, deletions, option and title changes) end here; each one renders
 * the widgets it names again.
 */
class GrokAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = WidgetView()

    /** The platform asks for [appWidgetIds] to be updated: the request worker runs it ([updateFromRequest]). */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        AsyncRequestWorker.enqueue(context, AsyncRequest(AsyncRequest.UPDATE, javaClass.name, appWidgetIds.toList()))
    }

    /**
     * The widget's options (its size among them) changed: queued as a bundle request (the
     * receiver, the widget id and the options, built by `MultiActionLambda` kind 3) that the
     * request worker hands back to [handleBundle].
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        AsyncRequestWorker.enqueue(context, AsyncRequest.build(MultiActionLambda(this, appWidgetId, newOptions, 3)))
    }

    /** Renders every placed widget again. */
    val updater: Updater = Updater(glanceAppWidget)

    class Updater(private val widget: GlanceAppWidget) {
        /**
         * Renders every placed widget of this receiver again. The widget's content does not
         * depend on [size], [time] or [query]: every widget shows the same modes.
         */
        suspend fun update(context: Context, size: WidgetSize, time: Long?, query: MediaPostQuery) {
            widget.updateAll(context)
        }
    }

    /** Renders the widgets with the given ids again. */
    suspend fun updateWidgetIds(scope: CoroutineScope, context: Context, appWidgetIds: IntArray) {
        val manager = GlanceAppWidgetManager(context)
        for (id in appWidgetIds) {
            glanceAppWidget.update(context, manager.getGlanceIdBy(id))
        }
    }

    /** The widget's options (its size among them) changed: renders it again for them. */
    suspend fun updateWidgetOptions(scope: CoroutineScope, context: Context, appWidgetId: Int, newOptions: Bundle) {
        glanceAppWidget.resize(context, appWidgetId, newOptions)
    }

    /** A request named [title] for the widget [appWidgetId]: renders the widget again. */
    suspend fun updateWidgetTitle(scope: CoroutineScope, context: Context, appWidgetId: Int, title: String) {
        updateWidgetIds(scope, context, intArrayOf(appWidgetId))
    }

    /** An update request of the request worker. */
    suspend fun updateFromRequest(scope: CoroutineScope, context: Context, appWidgetIds: IntArray) {
        WidgetIdsLambda(scope, this, context, appWidgetIds)
    }

    /** A deletion request of the request worker: the widgets' state is dropped. */
    suspend fun runCallback(scope: CoroutineScope, context: Context, appWidgetIds: IntArray) {
        val manager = GlanceAppWidgetManager(context)
        for (id in appWidgetIds) {
            glanceAppWidget.onDelete(context, manager.getGlanceIdBy(id))
        }
    }

    /** A request with a widget id and a name, as the request worker reads it. */
    suspend fun handleBroadcast(scope: CoroutineScope, context: Context, appWidgetId: Int, value: String) {
        WidgetTitleLambda(scope, this, context, appWidgetId, value)
    }

    /** A request with a widget id and its new options, as the request worker reads it. */
    suspend fun handleBundle(scope: CoroutineScope, context: Context, appWidgetId: Int, options: Bundle) {
        WidgetOptionsLambda(scope, this, context, appWidgetId, options)
    }
}
