package app.imagegen

import java.util.function.BiFunction
import kotlinx.coroutines.Job

/**
 * The new entry of a job in the image job tracker's map (kind 0): the running watch of the job is
 * cancelled and [start] starts the next one.
 */
class JobComputeFunction(
    private val kind: Int,
    private val start: () -> Job,
) : BiFunction<Any, Any?, Any?> {
    override fun apply(key: Any, current: Any?): Any? {
        (current as Job?)?.cancel(null)
        return start()
    }
}
