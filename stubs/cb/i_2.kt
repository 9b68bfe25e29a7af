// Stands in for Play services' SuccessContinuation under a renamed name: then maps a task's result to the next task.
package cb

/** Continues a successful task with the task [then] returns. */
fun interface i_2 {
    fun then(result: Any?): j?
}
