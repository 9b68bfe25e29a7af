package app.voice

import kotlinx.serialization.Serializable

/**
 * When the steps of connecting a voice session happened (epoch millis, 0 for not yet). The last four
 * are the controller's own stamps: the session's start, a failed token fetch, the controller's
 * connect and the latest resume.
 */
@Serializable(with = TimingStatsSerializer::class)
data class TimingStats(
    val startTime: Long = 0L,
    val gotToken: Long = 0L,
    val roomConnect: Long = 0L,
    val trackPublished: Long = 0L,
    val rpcRegistered: Long = 0L,
    val rpcAgentReady: Long = 0L,
    val connected: Long = 0L,
    val startedAt: Long = 0L,
    val tokenErrorAt: Long = 0L,
    val connectedAt: Long = 0L,
    val lastResumedAt: Long = 0L,
) {
    /** The form the serializer builds: [seenMask] marks the fields that were read (the rest are 0). */
    constructor(
        seenMask: Int,
        startTime: Long,
        gotToken: Long,
        roomConnect: Long,
        trackPublished: Long,
        rpcRegistered: Long,
        rpcAgentReady: Long,
        connected: Long,
    ) : this(startTime, gotToken, roomConnect, trackPublished, rpcRegistered, rpcAgentReady, connected)
}
