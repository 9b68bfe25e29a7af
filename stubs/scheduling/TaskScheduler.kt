// Stands in for a library's shared scheduled executor.
package scheduling

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object TaskScheduler {
    @JvmField
    val shared: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "scheduler").apply { isDaemon = true }
    }
}
