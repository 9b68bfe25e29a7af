package app.errors

/**
 * The media library's content (loading, items, empty or failed) under the name that the
 * pull-to-refresh content (`app.effects.PullRefreshContent`) gives it.
 */
typealias ErrorPresentation = mediacontent.MediaContentState
