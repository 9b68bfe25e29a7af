// Stands in for Play services' own Task implementation (package-private in the library) under its renamed name: a task that its owner completes.
package cb

import android.app.Activity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

class t_2 : Task<Any?>() {
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<Any?>(cancellation.token)
    private val task: Task<Any?> = source.task

    /** Whether the task was canceled. */
    val d: Boolean get() = task.isCanceled

    /** setException(exception). */
    fun n(exception: Exception) = source.setException(exception)

    /** setResult(result). */
    fun o(result: Any?) = source.setResult(result)

    /** trySetCanceled(). */
    fun q(): Boolean {
        if (task.isComplete) return false
        cancellation.cancel()
        return true
    }

    /** continueWith(executor, continuation), as a task of this kind. */
    fun f(executor: Executor, continuation: Continuation<Any?, *>): t_2 {
        val next = t_2()
        task.addOnCompleteListener(executor) {
            try {
                next.o(continuation.then(this))
            } catch (e: Exception) {
                // In this stub a RuntimeExecutionException thrown by the continuation (as
                // getResult throws for a failed task) fails next with that wrapper itself, whereas
                // Play services' own continueWith fails it with the wrapper's cause when that
                // cause is an Exception.
                next.n(e)
            }
        }
        return next
    }

    override fun addOnFailureListener(listener: OnFailureListener): Task<Any?> = task.addOnFailureListener(listener)
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<Any?> = task.addOnFailureListener(activity, listener)
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<Any?> = task.addOnFailureListener(executor, listener)
    override fun addOnSuccessListener(listener: OnSuccessListener<in Any?>): Task<Any?> = task.addOnSuccessListener(listener)
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in Any?>): Task<Any?> = task.addOnSuccessListener(activity, listener)
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in Any?>): Task<Any?> = task.addOnSuccessListener(executor, listener)
    override fun addOnCanceledListener(listener: OnCanceledListener): Task<Any?> = task.addOnCanceledListener(listener)
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<Any?> = task.addOnCanceledListener(executor, listener)
    override fun addOnCompleteListener(listener: OnCompleteListener<Any?>): Task<Any?> = task.addOnCompleteListener(listener)
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<Any?>): Task<Any?> = task.addOnCompleteListener(executor, listener)
    override fun <R> continueWith(continuation: Continuation<Any?, R>): Task<R> = task.continueWith(continuation)
    override fun <R> continueWith(executor: Executor, continuation: Continuation<Any?, R>): Task<R> = task.continueWith(executor, continuation)
    override fun <R> continueWithTask(continuation: Continuation<Any?, Task<R>>): Task<R> = task.continueWithTask(continuation)
    override fun <R> continueWithTask(executor: Executor, continuation: Continuation<Any?, Task<R>>): Task<R> = task.continueWithTask(executor, continuation)
    override fun <R> onSuccessTask(continuation: SuccessContinuation<Any?, R>): Task<R> = task.onSuccessTask(continuation)
    override fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<Any?, R>): Task<R> = task.onSuccessTask(executor, continuation)
    override fun getException(): Exception? = task.exception
    override fun getResult(): Any? = task.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): Any? = task.getResult(exceptionType)
    override fun isCanceled(): Boolean = task.isCanceled
    override fun isComplete(): Boolean = task.isComplete
    override fun isSuccessful(): Boolean = task.isSuccessful
}
