package story

/** A post that a highlights story was built from. */
typealias SourcePost = highlights.HighlightsPost
