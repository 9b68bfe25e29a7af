package publicfeed

/** The network service and the media store of the public feed; [kind] picks the source. */
class PublicFeedParams(val networkService: Any?, val mediaDataStore: Any?, val kind: Int)
