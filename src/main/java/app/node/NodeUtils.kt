package app.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.Job

/** Helpers for modifier nodes. */
object NodeUtils {
    /** The value of [local] where [node] is attached. */
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)

    /** Stops [job]. */
    @JvmStatic
    fun dispose(job: Job) {
        job.cancel()
    }
}
