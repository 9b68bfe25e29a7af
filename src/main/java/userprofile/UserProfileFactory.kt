package userprofile

import javax.inject.Provider

/** Builds the user profile screen. */
class UserProfileFactory(val providers: Providers) : app.about.AboutDependencies {
    class Providers(
        val profileRepositoryProvider: Provider<*>,
        val contextProvider: Provider<*>,
    )
}
