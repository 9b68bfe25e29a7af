package posts

/** A media post that the lightbox's actions apply to: the media screen's [app.grok.media.Post]. */
typealias Post = app.grok.media.Post

/** The id of one of a container's video posts: a [app.content.PostId]. */
typealias ChildPostId = app.content.PostId
