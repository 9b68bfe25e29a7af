package content

/** The id of one media post. */
typealias PostId = app.content.PostId
