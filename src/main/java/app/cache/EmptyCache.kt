package app.cache

/** A cache that holds nothing: the shared empty one (factory 24). */
class EmptyCache private constructor() {
    companion object {
        @JvmField val instance = EmptyCache()
    }
}
