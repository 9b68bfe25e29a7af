/*
 * Holds the five upstream providers that the customize component factory reads, one per field. The
 * secondary constructor takes mainContext first, stores it in the last property and fixes kind at
 * 0.
 */
package app.grok.customize

import app.di.ValueProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider

class CustomizeDependencies(
    val featureConfigProvider: Provider<*>,
    val repositoryProvider: Provider<*>,
    val stateHolderProvider: Provider<*>,
    val permissionRequester: InstanceFactory<*>,
    val mainContext: ValueProvider<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {

    constructor(
        mainContext: ValueProvider<*>,
        downloader: Provider<*>,
        grokAnalytics: Provider<*>,
        grokShareChooser: Provider<*>,
        instanceFactory: InstanceFactory<*>,
    ) : this(downloader, grokAnalytics, grokShareChooser, instanceFactory, mainContext, 0)
}
