// Stands in for Play services' whenAllSuccess continuation under a renamed name: the results of the tasks, in their order.
package Ai

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class a(private val tasks: List<Task<*>>) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = tasks.map { it.result }
}
