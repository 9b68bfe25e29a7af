package imagefeed

/** The graph binds the lightbox's dependencies under this name too. */
typealias FeedSource = ImagefeedDependencies
