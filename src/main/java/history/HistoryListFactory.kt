package history

/** Builds the history list from the dependencies the screen graph hands it. */
class HistoryListFactory(val params: DelegateParams) {
    /** The history page's conversations, over a controller of the history controller factory (first). */
    fun create(): historyui.HistoryConversations =
        historyui.HistoryConversations(((params.first as cf.b_2<*>).a as HistoryControllerFactory).create())
}
