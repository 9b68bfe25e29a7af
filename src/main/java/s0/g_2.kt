package s0

/** The loaded highlights list, under the name the home scaffold reads it by. */
typealias g_2 = app.highlights.HighlightsListState
