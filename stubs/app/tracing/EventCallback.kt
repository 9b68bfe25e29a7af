// Stands in for a tracing SDK's event callback.
package app.tracing

fun interface EventCallback {
    fun onEvent(event: SessionEvent)
}
