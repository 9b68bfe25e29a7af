package callbacks

/** Opens the screens that the highlights list leads to. */
interface HighlightsNavigator
