package publicfeed

/** Builds the public feed data source from the dependencies the screen graph hands it. */
class PublicFeedDataSourceFactory(val params: PublicFeedParams)
