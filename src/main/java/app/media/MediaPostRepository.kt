package app.media

import kotlinx.coroutines.Job

/** The user's media posts; [job] is the running load, if any. */
class MediaPostRepository {
    var job: Job? = null
}
