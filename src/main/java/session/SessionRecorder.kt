package session

/** Keeps the start and end times of voice sessions in this process. */
class SessionRecorder {
    private val sessions = mutableListOf<LongRange>()

    fun record(startedAtMs: Long, endedAtMs: Long) {
        synchronized(sessions) { sessions.add(startedAtMs..endedAtMs) }
    }

    val recorded: List<LongRange> get() = synchronized(sessions) { sessions.toList() }
}
