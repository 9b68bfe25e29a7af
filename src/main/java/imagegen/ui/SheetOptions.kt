package imagegen.ui

/** The first option of the feed's options sheet. */
data object PrimaryOption

/** The second option of the feed's options sheet. */
data object SecondaryOption

/** The extra option of the feed's options sheet. */
data object ExtraOption

/** A new item was asked for. */
class NewEvent : FeedEvent
