package navigation

/** Creates posts, continuing with [continuation]. */
class PostCreator(val continuation: imagefeed.CreatePostContinuation)
