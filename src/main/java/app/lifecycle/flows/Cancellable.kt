package app.lifecycle.flows

/** Something running that can be stopped; calling [cancel] more than once is allowed. */
interface Cancellable {
    fun cancel()
}
