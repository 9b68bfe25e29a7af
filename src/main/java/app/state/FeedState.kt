package app.state

/** The state of a feed, as a dialog reads it. */
interface FeedState
