package feed

import androidx.compose.runtime.State

/**
 * A post created on the device, keyed by its key state.
 */
class LocalPost(@JvmField val keyState: State<String>) : FeedPost()
