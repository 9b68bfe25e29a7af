/*
 * Runs the state's frame loop, suspending until the caller is cancelled.
 */
package app.video.ui

class PollingWaiter(

    private val progressState: ProgressState

) {

    suspend fun waitForProgress() {

        progressState.runLoop()
    }
}
