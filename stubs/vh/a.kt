// Stands in for kotlinx-coroutines-play-services' direct executor (runs a Task's listener on the completing thread) under a renamed name.
package vh

import java.util.concurrent.Executor

enum class a : Executor {
    x;

    override fun execute(command: Runnable) = command.run()
}
