package sharedlinks

import javax.inject.Provider

/** Builds the shared links screen from its controller and context providers. */
class SharedLinksFactory(val providers: Providers) : app.brivevel.BriveVelDependencies {
    class Providers(
        val controllerProvider: Any?,
        val contextProvider: Provider<*>,
    )
}

/** Lists the user's shared links and revokes them. */
interface SharedLinksController
