package app.imagegen

import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * The prompts of the image requests sent, by request id, and when each was sent: the time to the
 * first image of a request is measured once.
 */
class ImageMetadataStore {
    private val prompts = ConcurrentHashMap<String, String>()
    private val sentAt = ConcurrentHashMap<String, TimeMark>()

    /** The request [requestId] for [prompt] was sent now. */
    fun record(requestId: String, prompt: String) {
        prompts[requestId] = prompt
        sentAt[requestId] = TimeSource.Monotonic.markNow()
    }

    fun promptFor(requestId: String): String? = prompts[requestId]

    /** Whether the time to the first image of [requestId] is still to be reported. */
    fun hasTiming(requestId: String): Boolean = sentAt.containsKey(requestId)

    /** The time since [requestId] was sent, taken once (later images of the request report none). */
    fun durationOf(requestId: String): Duration? = sentAt.remove(requestId)?.elapsedNow()
}
