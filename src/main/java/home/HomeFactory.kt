package home

import javax.inject.Provider

/** Builds the history root's home page from six providers, read by position. */
class HomeFactory(val providers: Providers) : screens.HistoryDependencies {
    /** Preferences, logger, connectivity, conversation repository, component cache, context. */
    class Providers(
        val first: Provider<*>,
        val second: Provider<*>,
        val third: Provider<*>,
        val fourth: Provider<*>,
        val fifth: Provider<*>,
        val sixth: Provider<*>,
    )
}
