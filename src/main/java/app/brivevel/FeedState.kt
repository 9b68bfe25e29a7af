package app.brivevel

/** The state of a feed page. */
interface FeedState
