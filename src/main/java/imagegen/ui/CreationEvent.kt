package imagegen.ui

/** An event raised by the creation input of the feed (prompt sends, media type, photo picks). */
interface CreationEvent : FeedEvent
