package app.widget.update

/**
 * What a LazyIndexSource is paired with in app.ui's pair helpers.
 */
interface SecondIndexSource
