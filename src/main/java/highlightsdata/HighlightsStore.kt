package highlightsdata

/** The data store of the highlights stories. */
interface HighlightsStore
