package app.actions

/** The media actions a screen offers, in order. */
typealias ActionList = List<app.media2.MediaAction>
