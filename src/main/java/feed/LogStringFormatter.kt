package feed

/** The id that a task overlay hands to its result callback, under the name the merged lambdas use. */
typealias LogStringFormatter = app.ui.LogStringFormatter
