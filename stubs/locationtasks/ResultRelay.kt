// Stands in for Play services' current-location relay: the first location completes the task.
package locationtasks

import com.google.android.gms.tasks.TaskCompletionSource

class ResultRelay(
    @JvmField val client: Any?,
    private val source: TaskCompletionSource<Any?>,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(location: Any?): Any? {
        source.trySetResult(location)
        return Unit
    }
}
