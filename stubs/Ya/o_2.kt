// Stands in for Play services' call runnable under a renamed name: runs the callable and completes the task with its result or failure.
package Ya

import cb.t_2
import java.util.concurrent.Callable

class o_2(private val task: t_2, private val callable: Callable<*>) : Runnable {
    override fun run() {
        try {
            task.o(callable.call())
        } catch (e: Exception) {
            task.n(e)
        } catch (t: Throwable) {
            task.n(RuntimeException(t))
        }
    }
}
