package feed

import androidx.compose.runtime.State

/**
 * A post from the server, keyed by its id and else by its key state.
 */
class RemotePost(@JvmField val postId: String?, @JvmField val keyState: State<String>) : FeedPost()
