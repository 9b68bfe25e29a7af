package app.media

/** The server refused the video in moderation; the worker records it as a failure. */
data object ModerationProgress : VideoGenerationLatestProgress

/** A stream update that carries nothing the worker uses. */
data object IgnoredProgress : VideoGenerationLatestProgress
