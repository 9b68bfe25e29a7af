package root

import com.arkivanov.decompose.ComponentContext
import rootparams.RootParams

/** Builds the root component from the dependencies the screen graph hands it. */
class RootComponentDelegateFactory(val params: RootParams) {
    fun create(componentContext: ComponentContext): RootComponent = DefaultRootComponent(componentContext, params)
}
