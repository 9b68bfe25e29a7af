// Stands in for Play services' TaskExecutors under its renamed name.
package cb

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object l {
    /** TaskExecutors.MAIN_THREAD. */
    @JvmField val a: Executor = TaskExecutors.MAIN_THREAD

    /** The library's immediate executor: runs each command on the calling thread. */
    @JvmField val b: Executor = Executor { it.run() }
}
