package licensesui

/** Builds the open source licences screen; it needs nothing from the graph. */
class LicensesComponentFactory
