package app.imagefeed

/** The lightbox's current state, read fresh on each call. */
internal fun LightboxComponent.getState() = state
