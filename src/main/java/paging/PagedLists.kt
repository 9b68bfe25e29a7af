package paging

import state.PromptTemplates

/** This list with its items replaced by [items]; the paging position is kept. */
fun <T, R> PromptTemplates<T>.withItems(items: List<R>): PromptTemplates<R> =
    PromptTemplates(items, nextCursor)
