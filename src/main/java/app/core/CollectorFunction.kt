package app.core

/** Takes the events of a flow, one call each. */
fun interface CollectorFunction {
    suspend fun collect(event: Any?)
}
