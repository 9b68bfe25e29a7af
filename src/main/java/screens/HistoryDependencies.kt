package screens

/** What the history root's pages are built from. */
interface HistoryDependencies
