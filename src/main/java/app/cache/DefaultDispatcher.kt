package app.cache

/** The dispatcher that [DispatcherHolder.key] gives where none was provided. */
class DefaultDispatcher private constructor() {
    companion object {
        @JvmField val instance = DefaultDispatcher()
    }
}
