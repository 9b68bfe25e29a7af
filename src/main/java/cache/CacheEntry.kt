package cache

/**
 * The transition entry of an image component whose fade lasts [durationMillis] (above zero; a
 * duration of zero or below takes [EmptyCacheEntry]).
 */
class CacheEntry(@JvmField val durationMillis: Int)
