package feedback

/** The feedback action that a composition reads when none is provided: [DEFAULT] (ComponentProvider's case 3). */
class FeedbackAction private constructor() {
    companion object {
        @JvmField
        val DEFAULT = FeedbackAction()
    }
}
