/*
 * Builds a GrokCustomizeComponent for a given ComponentContext by resolving each provider in
 * dependencies on every create call and casting the results to the component's parameter types.
 * permissionRequester supplies the StateHolder and mainContext the coroutine context, and a wrong
 * type throws ClassCastException.
 */
package app.grok.customize

import app.search.component.FeatureFlagClient
import com.arkivanov.decompose.ComponentContext
import kotlin.coroutines.CoroutineContext

class GrokCustomizeComponentFactory(val dependencies: CustomizeDependencies) {
    fun create(componentContext: ComponentContext): GrokCustomizeComponent =
        GrokCustomizeComponent(
            componentContext = componentContext,
            featureConfig = dependencies.featureConfigProvider.get() as FeatureFlagClient,
            presetSource = dependencies.repositoryProvider.get() as CustomizationRepository,
            output = dependencies.stateHolderProvider.get() as GrokCustomizationStateHolder,
            stateHolder = dependencies.permissionRequester.get() as StateHolder,
            context = dependencies.mainContext.get() as CoroutineContext,
        )
}
