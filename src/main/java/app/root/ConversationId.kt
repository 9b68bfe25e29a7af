package app.root

/** The root component, as the root content reads it. */
typealias ConversationId = root.RootComponent
