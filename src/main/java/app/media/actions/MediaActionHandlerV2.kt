package app.media.actions

/** The graph's factory of the media action handler (the handler is built in the screen graph). */
typealias MediaActionHandlerV2 = dagger.internal.Factory<*>
