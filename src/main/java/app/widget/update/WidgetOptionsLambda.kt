/*
 * Hands a widget's new options bundle and id, with the caller's scope, straight to the receiver's
 * updateWidgetOptions.
 */
package app.widget.update

import ai.x.grok.widget.GrokAppWidgetReceiver
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards to the receiver's updateWidgetOptions within the given scope.
 */
internal suspend fun WidgetOptionsLambda(
    scope: CoroutineScope,
    receiver: GrokAppWidgetReceiver,
    context: Context,
    appWidgetId: Int,
    newOptions: Bundle
) {
    // Context is non-null, so let only renames it ctx; the call always runs.
    context.let { ctx ->
        receiver.updateWidgetOptions(
            scope = scope,
            context = ctx,
            appWidgetId = appWidgetId,
            newOptions = newOptions
        )
    }
}
