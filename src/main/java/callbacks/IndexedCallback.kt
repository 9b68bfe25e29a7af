package callbacks

import app.grok.ImageSocketClient
import app.history.openTasks
import com.google.android.gms.tasks.OnTokenCanceledListener
import gmsinternal.CancelToken

/**
 * A callback shared by several owners; [index] selects what it does with [owner]: 4 hands a socket
 * event (a text message, or null when the socket ends) to the socket client's listener, 14 cancels
 * the service call of a cancel token when the caller's token is cancelled; on the history root, 23 (the
 * history page's) opens the tasks page and 24 (the tasks page's close) goes back from it.
 */
class IndexedCallback(val owner: Any?, val index: Int) : (Any?) -> Any?, OnTokenCanceledListener {
    override fun invoke(event: Any?): Any? {
        when (index) {
            4 -> (owner as ImageSocketClient).listener?.invoke(event)
            23 -> (owner as app.history.HistoryRootComponent).openTasks()
            24 -> (owner as app.history.HistoryRootComponent).handleBack()
        }
        return Unit
    }

    override fun onCanceled() {
        when (index) {
            14 -> (owner as CancelToken).cancel()
        }
    }
}
