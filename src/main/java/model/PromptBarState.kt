package model

/** What the feed's prompt bar allows: typing and sending while [enabled], a spinner while [busy]. */
data class PromptBarState(
    val enabled: Boolean = true,
    val busy: Boolean = false,
)
