// CustomizeDependencies' providers under the names the voice session reads them by, by position.
package app.grok.screens

import app.grok.customize.CustomizeDependencies
import dagger.internal.InstanceFactory
import javax.inject.Provider

/** The first provider: the voice client. */
val CustomizeDependencies.clientProvider: Provider<*> get() = featureConfigProvider

/** The second provider: the feature flags. */
val CustomizeDependencies.featureFlagsProvider: Provider<*> get() = repositoryProvider

/** The third provider: the profile provider. */
val CustomizeDependencies.profileProvider: Provider<*> get() = stateHolderProvider

/** The fourth, an instance: the event stream. */
val CustomizeDependencies.eventStreamHolder: InstanceFactory<*> get() = permissionRequester

/** The fifth provider: the coroutine context. */
val CustomizeDependencies.contextProvider get() = mainContext

/** The instance that the factory holds. */
val InstanceFactory<*>.value: Any? get() = get()
