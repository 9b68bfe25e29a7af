package app.widget.update

/**
 * The widget size selected for an update.
 */
data class WidgetSize(val size: Int)
