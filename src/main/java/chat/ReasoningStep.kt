package chat

/** One step of a message's reasoning, shown in the reasoning block under its [title]. */
interface ReasoningStep {
    val title: String
}

/** A reasoning step that starts a new section; the block's header shows the latest one. */
data class ReasoningHeading(override val title: String) : ReasoningStep
