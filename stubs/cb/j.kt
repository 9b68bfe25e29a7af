// Stands in for Play services' Task under its renamed name, with its renamed members.
package cb

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

typealias j = Task<*>

/** addOnCanceledListener(executor, listener). */
fun Task<*>.a(executor: Executor, listener: OnCanceledListener): Task<*> = addOnCanceledListener(executor, listener)

/** addOnFailureListener(executor, listener). */
fun Task<*>.d(executor: Executor, listener: OnFailureListener): Task<*> = addOnFailureListener(executor, listener)

/** addOnSuccessListener(executor, listener). */
@Suppress("UNCHECKED_CAST")
fun Task<*>.e(executor: Executor, listener: OnSuccessListener<*>): Task<*> =
    (this as Task<Any?>).addOnSuccessListener(executor, listener as OnSuccessListener<Any?>)

/** getException(). */
fun Task<*>.g(): Exception? = exception

/** getResult(). */
fun Task<*>.h(): Any? = result

/** isComplete(). */
fun Task<*>.i(): Boolean = isComplete

/** isSuccessful(). */
fun Task<*>.j(): Boolean = isSuccessful
