package app.widget.update

/**
 * What an IndexProvider is paired with in app.ui's pair helpers.
 */
interface FirstIndexSource
