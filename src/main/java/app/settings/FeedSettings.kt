package app.settings

/**
 * What an autoplay feed cell hands its thumbnail's player content: the shared-element scope that
 * the cell's image joins (the thumbnail's `transitionScope`), or null outside a transition.
 */
typealias FeedSettings = uikit.SharedScope?
