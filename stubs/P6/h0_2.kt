// Stands in for Glance's provideContent (GlanceAppWidgetKt) under a renamed name.
package P6

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

object h0_2 {
    /** provideContent(content): the receiver widget plays no part in it, so any instance serves. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun a(content: Any): Nothing = Host.provideContent(content as @Composable () -> Unit)

    private object Host : GlanceAppWidget() {
        override suspend fun provideGlance(context: Context, id: GlanceId) {}
    }
}
