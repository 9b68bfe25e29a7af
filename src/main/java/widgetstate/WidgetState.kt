package widgetstate

/** The state of the home screen widgets. */
interface WidgetState
