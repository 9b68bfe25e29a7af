package standby

/** Builds the standby screen; it needs nothing from the graph. */
class StandbyComponentFactory
