package app.history

import com.arkivanov.decompose.router.stack.bringToFront

/** Opens the tasks page (the third page) over the history root's history page. */
fun HistoryRootComponent.openTasks() = childStack.bringToFront(UriResolverConfig)
