package feed

/**
 * A post in the media feed: a remote one from the server or a local one being created.
 */
sealed class FeedPost
