package toast

/**
 * A toast to show after a copy.
 */
open class ToastEvent
