package app.content

/** No content: a source that hands over nothing. */
object EmptyContent
