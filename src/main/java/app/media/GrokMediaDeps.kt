package app.media

import di.DataSource

// kind only tells which dependency the second value is (post data store or
// media logging metadata tracker); both are stored the same way.
class GrokMediaDeps(
    val networkDataSource: DataSource,
    val postDataStore: DataSource,
    kind: Int,
)
