package app.ui.post

import android.view.View

/**
 * Runs [action] when [view]'s message queue gets to it (see [View.post]); [kind] 1 is a call
 * from the page's JavaScript bridge, which must not touch the view off the main thread.
 */
class PostRunnable(val kind: Int, val view: View, val action: () -> Any?) : Runnable {
    override fun run() {
        action()
    }
}
