package data

/**
 * How far the image feed loaded: one of the load states of `loading` (loading, loaded with the
 * feed's sections, failed); they all are feed load states.
 */
interface FeedLoadState
