package media

import app.content.MediaPostId

/** A feed row that holds a media post: [node] is the post's id. */
interface MediaContainer {
    val node: MediaPostId
}
