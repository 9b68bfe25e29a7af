package flows

/** The app-wide event bus, under the name the feed page's builder uses. */
typealias EventBus = app.bus.EventBus
