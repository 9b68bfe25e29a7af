// Stands in for Play services' location update listener: passes each update to its holder's listener.
package locationtasks

import com.google.android.gms.tasks.TaskCompletionSource
import support.ListenerBox

class UpdateListener(
    @JvmField val kind: Int,
    @JvmField val holder: ListenerBox,
    private val source: TaskCompletionSource<Any?>
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(location: Any?): Any? {
        (holder.listener as? (Any?) -> Any?)?.invoke(location)
        return Unit
    }
}
