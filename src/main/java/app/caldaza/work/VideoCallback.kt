package app.caldaza.work

import app.content.PostId

/** Called with the id of the video post a finished generation created. */
typealias VideoCallback = suspend (PostId) -> Unit
