package chat

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** The steps of an answer: the steps themselves, when they started and whether they still run. */
@OptIn(ExperimentalTime::class)
data class ResponseSteps(
    val steps: List<Any?> = emptyList(),
    val startTime: Instant? = null,
    val inProgress: Boolean = false,
) {
    companion object {
        /** A copy of [steps] with [startTime] (null keeps its own) and [inProgress]; [mask] is the compiled form's. */
        @JvmStatic
        fun copyWithDefaults(steps: ResponseSteps, startTime: Instant?, inProgress: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int): ResponseSteps =
            steps.copy(startTime = startTime ?: steps.startTime, inProgress = inProgress)
    }
}
