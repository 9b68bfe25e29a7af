package app.screen

import com.arkivanov.decompose.ComponentContext
import root.RootComponent
import root.RootComponentDelegateFactory
import wrappers.FactoryWrapper

/** Builds the root component through the root delegate factory that [delegateFactory] wraps. */
class RootComponentFactory(val delegateFactory: FactoryWrapper) {
    fun create(componentContext: ComponentContext): RootComponent =
        ((delegateFactory.delegate as cf.b_2<*>).a as RootComponentDelegateFactory).create(componentContext)
}
