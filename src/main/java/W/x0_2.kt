package W

/** The conversation screen's component (the receiver of its onEvent) under its merged name. */
typealias x0_2 = app.conversation.GrokConversationComponent
