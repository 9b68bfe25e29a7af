package model

/** A finished video generation, the state in which a feed cell can play its video. */
typealias PlayableState = app.grok.media.SuccessVideoState
