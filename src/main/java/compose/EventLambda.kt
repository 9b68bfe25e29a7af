package compose

/**
 * The event handler that the customize dialog collects its component's events with (kind 5),
 * given the context's resources and the event: it captures nothing from the screen, so an event
 * ends with it.
 */
class EventLambda(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(resources: Any?, event: Any?) = Unit
}
