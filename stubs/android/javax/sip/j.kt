// Stands in for a merged class of one-argument wrappers: a listener that hands each event it gets to its target.
package android.javax.sip

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException

open class j(val target: Any?) : (Any?) -> Any?, OnCompleteListener<Any?> {
    /** Hands [event] to the target, when the target takes one. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? = (target as? (Any?) -> Any?)?.invoke(event)

    /** Forwards a completed task to the target task source: its result, or its failure. */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val source = target as? TaskCompletionSource<Any?> ?: return
        if (task.isSuccessful) {
            source.trySetResult(task.result)
        } else {
            source.trySetException(task.exception ?: CancellationException("Task was cancelled"))
        }
    }
}
