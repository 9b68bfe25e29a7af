package history

/** Builds the history list from the dependencies the screen graph hands it. */
class HistoryListFactory(val params: DelegateParams)
