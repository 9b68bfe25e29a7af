package app.widget.update

import ai.x.grok.widget.GrokAppWidgetReceiver
import android.content.Context
import android.os.Build

/**
 * Runs the API 29+ feature-flag check, then asks the receiver's updater to
 * update the widget with the given size.
 */
internal suspend fun WidgetSetupLambda(
    receiver: GrokAppWidgetReceiver,
    context: Context,
    size: Int
) {
    val updater = receiver.updater

    // Always null here, so update never gets a time from this path.
    val now: Long? = null

    // The flag is read only on API 29 and above, because && skips it on older versions.
    if (Build.VERSION.SDK_INT >= 29 && WidgetFeatureFlags.enabled.get()) {
        ApiCompat.ensure()
    }

    // size selected via the passed-in param
    val widgetSize = WidgetSize(size)

    updater.update(
        context,
        widgetSize,
        now,
        MediaPostQuery(4, 0, null)
    )
}
