package events

/** An event of the image job queue. */
interface ImageEvent

/** The queue has finished its work. */
object ImageEventDone : ImageEvent
