package app.config

/** Settings of the feed screen: the sub-screen shown now. */
data class FeedSettings(val currentScreen: Any? = null)
