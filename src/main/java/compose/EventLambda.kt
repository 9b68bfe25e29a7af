package compose

/**
 * The event handler that the customize dialog collects its component's events with (kind 5):
 * it captures nothing from the screen, so an event ends with it.
 */
class EventLambda(private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = Unit
}
