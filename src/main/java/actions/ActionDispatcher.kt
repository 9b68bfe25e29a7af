package actions

/** The sink of a screen's actions: the feed's cells hand each action they raise on to it. */
typealias ActionDispatcher = (Any?) -> Unit
