package app.widget.update

import ai.x.grok.widget.GrokAppWidgetReceiver
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the new title to the receiver's updateWidgetTitle within the given scope.
 */
internal suspend fun WidgetTitleLambda(
    scope: CoroutineScope,
    receiver: GrokAppWidgetReceiver,
    context: Context,
    appWidgetId: Int,
    title: String
) {
    // The title and id pass through unchanged, with no checks added here.
    receiver.updateWidgetTitle(scope, context, appWidgetId, title)
}
