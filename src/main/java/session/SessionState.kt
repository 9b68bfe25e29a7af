package session

/** One progress report of a running video generation, under the name the dispatch functions use. */
typealias SessionState = caldaza.SessionState
