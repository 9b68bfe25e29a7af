package navigation

/** The history root's ways out: [onExit] leaves it, [conversations] controls the conversation list. */
class HistoryNavigator(val onExit: Any, val conversations: Any)
