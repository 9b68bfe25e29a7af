package app.support

/** The settings a feed page is shown with. */
interface FeedSettings
