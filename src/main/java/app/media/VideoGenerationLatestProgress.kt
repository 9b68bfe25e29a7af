package app.media

/** One update of a video generation request's stream, as the worker reads it. */
interface VideoGenerationLatestProgress
