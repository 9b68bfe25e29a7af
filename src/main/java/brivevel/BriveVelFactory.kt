package brivevel

import javax.inject.Provider

/** Builds the data controls screen from six providers, read by position. */
class BriveVelFactory(val providers: Providers) : app.account.AccountDependencies {
    /** Account, data controls store, preferences, logger, flags, context. */
    class Providers(
        val first: Provider<*>,
        val second: Provider<*>,
        val third: Provider<*>,
        val fourth: Provider<*>,
        val fifth: Provider<*>,
        val sixth: Provider<*>,
    )
}
