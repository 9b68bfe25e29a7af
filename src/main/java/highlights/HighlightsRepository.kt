package highlights

/** Where highlights stories are loaded. */
interface HighlightsRepository
