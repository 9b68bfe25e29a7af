// Stands in for a tracing SDK's session start event.
package app.tracing

class SessionEvent(@JvmField val name: String, @JvmField val timestampMs: Long)
