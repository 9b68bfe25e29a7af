package imagegen.ui

/** An item of the feed was selected. */
class SelectEvent : FeedEvent

/** The banner of the feed was tapped. */
data object BannerEvent : FeedEvent
