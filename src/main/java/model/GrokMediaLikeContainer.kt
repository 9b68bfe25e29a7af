package model

/** The media container that a like call created or liked. */
typealias GrokMediaLikeContainer = app.grok.media.GrokMediaContainer
