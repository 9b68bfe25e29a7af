package host

/** The screen graph's host under the name its callers import. */
typealias ScreenHost = app.screen.ScreenHost
