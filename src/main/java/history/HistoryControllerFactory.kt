package history

/** Builds the history controller from the dependencies the screen graph hands it. */
class HistoryControllerFactory(val params: TripleParams)
