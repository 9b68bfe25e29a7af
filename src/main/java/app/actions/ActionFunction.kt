package app.actions

/** An action run without arguments; its result is ignored. */
typealias ActionFunction = () -> Any?
