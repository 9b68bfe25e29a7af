package app.widget.update

import android.content.Context
import androidx.glance.appwidget.updateAll
import app.widget.WidgetView

/**
 * Refreshes every placed widget with current content.
 */
class ImageEditInFocus(private val context: Context) {
    suspend fun refresh() {
        WidgetView().updateAll(context)
    }
}
