package imagefeed

/** Continues the creation of a post. */
interface CreatePostContinuation
