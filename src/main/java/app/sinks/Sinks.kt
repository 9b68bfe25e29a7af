package app.sinks

/** The item list's actions; [app.ui.media.ItemListActions.accept] retries one item. */
typealias StringSink = app.ui.media.ItemListActions

/** A failed item action, whose snackbar offers a retry of [app.ui.media.ItemActionFailed.value]. */
typealias ClickEvent = app.ui.media.ItemActionFailed
