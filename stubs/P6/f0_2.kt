// Stands in for Glance's GlanceAppWidget under a renamed name: the widget gives its content from c(context).
package P6

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode

abstract class f0_2 : GlanceAppWidget() {
    /** Content is laid out for the widget's exact size, so LocalSize holds the real size. */
    override val sizeMode: SizeMode = SizeMode.Exact

    /** Provides the widget's content (provideGlance without the id). */
    abstract suspend fun c(context: Context)

    /** Second entry point: the preview content. */
    open suspend fun d(context: Context) = c(context)

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        c(context)
    }
}
