package app.highlights

/** The highlights story list component, under the name the search screen uses. */
typealias HighlightsListComponent = highlights.HighlightsListComponent
