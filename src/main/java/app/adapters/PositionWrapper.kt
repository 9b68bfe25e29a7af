package app.adapters

/** The feed position [position] handed to a position handler. */
data class PositionWrapper(val position: Int)
