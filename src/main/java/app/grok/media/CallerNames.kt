package app.grok.media

/** The media screen's state; callers outside this package know it by this name. */
typealias VideoGenerationState = State
