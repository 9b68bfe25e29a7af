package app.widget.update

/**
 * Marker object read by modifier elements.
 */
object UpdateSentinel
