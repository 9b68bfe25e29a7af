package app.jobs

import app.content.LocalContainerId
import app.grok.media.FeedGroupId

/** Told that the image job of a feed group got no answer in time, with the container that waited for it. */
typealias JobTimeoutHandler = (FeedGroupId, LocalContainerId) -> Unit
