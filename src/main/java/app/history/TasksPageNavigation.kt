package app.history

import com.arkivanov.decompose.router.stack.bringToFront

/** Opens the tasks page (the third page) over the history root's history page. */
fun HistoryRootComponent.openTasks() = childStack.bringToFront(UriResolverConfig)

/** Opens the settings stack over the history page; its back pops it, so history shows again. */
fun HistoryRootComponent.openSettings() = childStack.bringToFront(ResolveUriLambda)
