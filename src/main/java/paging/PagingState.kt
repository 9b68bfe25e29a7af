package paging

/** The state of a paged list. */
typealias PagingState<T> = state.PromptTemplates<T>
