package app.paging

/** [list] with its items replaced by [items]; the paging position is kept. */
fun <T, R> withWrappedItems(list: state.PromptTemplates<T>, items: List<R>): state.PromptTemplates<R> =
    state.PromptTemplates(items, list.nextCursor)
