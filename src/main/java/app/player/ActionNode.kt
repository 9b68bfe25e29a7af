package app.player

/** A player control that runs [onAction] when used. */
class ActionNode(var onAction: (() -> Unit)?)
