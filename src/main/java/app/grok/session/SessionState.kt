package app.grok.session

/** The progress of a running video generation, under the name the feed grid takes it by. */
typealias SessionState = caldaza.SessionState
