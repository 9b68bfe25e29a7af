package media.like

import app.media.MediaLikeFlow
import app.media.UnlikeMediaPostWithLogging
import kotlinx.coroutines.coroutineScope

/** Creates the post and likes it, in the caller's coroutine scope. */
internal suspend operator fun MediaLikeFlow.invoke() = coroutineScope { invoke(this) }

/** Unlikes the post on the server. */
suspend operator fun UnlikeMediaPostWithLogging.invoke() = execute()
