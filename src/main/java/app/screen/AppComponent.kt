package app.screen

/** The screen graph reads the app graph under this name. */
typealias AppComponent = app.startup.AppComponent
