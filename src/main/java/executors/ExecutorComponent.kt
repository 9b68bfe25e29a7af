/*
 * Supplies a coroutine dispatcher backed by an Executor from a DependencyContainer, chosen by one
 * of four qualifiers according to kind. The companion holds one shared instance per qualifier. On
 * each call, create looks up the qualified Executor and wraps it with asCoroutineDispatcher, so
 * work sent to the dispatcher runs on that executor. Kinds other than 0, 1 and 2 resolve the
 * Unspecified executor.
 */
package executors

import app.brivevel.DependencyContainer
import components.ComponentFactory
import components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.Background
import qualifiers.Blocking
import qualifiers.Lightweight
import qualifiers.Unspecified

class ExecutorComponent(@JvmField val kind: Int) : ComponentFactory<CoroutineDispatcher> {

    companion object {
        @JvmField
        val BLOCKING = ExecutorComponent(0)
        @JvmField
        val LIGHTWEIGHT = ExecutorComponent(1)
        @JvmField
        val BACKGROUND = ExecutorComponent(2)
        @JvmField
        val UNSPECIFIED = ExecutorComponent(3)
    }

    override fun create(container: DependencyContainer): CoroutineDispatcher {
        val executor = when (kind) {
            0 -> container.get(Qualified(Blocking::class.java, Executor::class.java))
            1 -> container.get(Qualified(Lightweight::class.java, Executor::class.java))
            2 -> container.get(Qualified(Background::class.java, Executor::class.java))
            else -> container.get(Qualified(Unspecified::class.java, Executor::class.java))
        }
        // The cast throws ClassCastException if the container returns something other than an
        // Executor. A new dispatcher wrapper is made on every create call.
        return (executor as Executor).asCoroutineDispatcher()
    }
}
