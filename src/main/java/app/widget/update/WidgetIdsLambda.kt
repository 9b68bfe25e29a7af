package app.widget.update

import ai.x.grok.widget.GrokAppWidgetReceiver
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the widget ids to the receiver's updateWidgetIds within the given scope.
 */
internal suspend fun WidgetIdsLambda(
    scope: CoroutineScope,
    receiver: GrokAppWidgetReceiver,
    context: Context,
    appWidgetIds: IntArray
) {
    // Context is non-null, so let always runs; the ids pass through unchanged, even when empty.
    context.let { ctx ->
        receiver.updateWidgetIds(scope, ctx, appWidgetIds)
    }
}
