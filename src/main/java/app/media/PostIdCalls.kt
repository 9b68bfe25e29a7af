package app.media

import app.content.MediaPostId
import app.content.PostId
import results.ApiResult

/** The post id's string, under the name the like lambdas read it by. */
val PostId.id: String
    get() = value

/** The media container id's string. */
val MediaPostId.id: String
    get() = value

/** The failure of a call as a Throwable, or null for a success. */
fun ApiResult<*, *>.throwableOrNull(): Throwable? = exceptionOrNull() as? Throwable
