package app.media.actions

import app.media.CreatePostLinkFlow
import kotlinx.coroutines.coroutineScope

/** Requests the share link of the post, in a scope of its own: the call that the share lambdas make outside a scope. */
internal suspend operator fun CreatePostLinkFlow.invoke() = coroutineScope { invoke(this) }
