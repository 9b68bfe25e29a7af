package navigation

/** The history root's callbacks by position, as the gallery builds them: [tuples.Bundle7.onExit] leaves it. */
typealias HistoryNavigator = tuples.Bundle7
