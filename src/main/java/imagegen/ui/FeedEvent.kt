package imagegen.ui

/** An event of the image generation feed screen, sent to its component. */
interface FeedEvent
