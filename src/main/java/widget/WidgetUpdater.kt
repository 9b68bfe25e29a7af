package widget

/** Updates the home screen widgets from [state]. */
class WidgetUpdater(val state: widgetstate.WidgetState)
