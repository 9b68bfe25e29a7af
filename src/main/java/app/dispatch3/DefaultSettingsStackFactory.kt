package app.dispatch3

import javax.inject.Provider

/** Builds the settings stack from the factories of its seven pages, read by position. */
class DefaultSettingsStackFactory(val providers: Providers) : ChildStateProvider {
    /** Main settings, data controls, debug, licences, recently deleted, shared links, user profile. */
    class Providers(
        val first: Provider<*>,
        val second: Provider<*>,
        val third: Provider<*>,
        val fourth: Provider<*>,
        val fifth: Provider<*>,
        val sixth: Provider<*>,
        val seventh: Provider<*>,
    )
}
