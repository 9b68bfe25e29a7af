package app.search.ui

/** The state of a search status row: its [type] and the [details] shown after its title. */
class CacheDataSourceFactory(
    val type: SearchStatusType,
    val details: String,
)
