package app.imagegen

/** The update of the feed with one finished image of the generation stream, as the response collector names it. */
typealias ImageResponseUpdate = ImageFeedJobCoroutine

/** Runs the update. */
suspend fun ImageFeedJobCoroutine.run() = invoke()
