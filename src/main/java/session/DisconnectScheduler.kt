package session

import analytics.Analytics
import app.voice.DisconnectSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Remembers why the latest disconnect was asked for, for the disconnect analytics. */
class DisconnectScheduler(val scope: CoroutineScope, val analytics: Analytics = Analytics()) {
    var job: Job? = null
    var source: DisconnectSource? = null

    /** Keeps [source] as the cause of the pending disconnect until the room reports it. */
    suspend fun runPending() {
        lastSource = source
    }

    /** The source of the last disconnect that ran. */
    var lastSource: DisconnectSource? = null
        private set

    /** The disconnect that was asked for, or null when the room went away by itself. */
    val connection: DisconnectSource?
        get() = lastSource
}
