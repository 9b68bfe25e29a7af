package app.click

/**
 * A completion handler that runs [callback] when the job it is attached to completes, fails or is
 * cancelled; [kind] is the merged lambda's index.
 */
class ClickLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val callback: Function0<*>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback.invoke()
    }
}
