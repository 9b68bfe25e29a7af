package app.widget

import android.content.Context

/**
 * The widget's context, provided to its content through [WidgetTheme.widgetTheme].
 */
class ContextHolder(@JvmField val context: Context)
