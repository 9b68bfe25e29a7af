package app.history

import app.dispatch3.ProviderDispatcher
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.children.NavigationSource
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

/**
 * Decompose's child stack over a child factory that is a [ProviderDispatcher] reference (its
 * result type is nullable as a function reference's is; the history root's children are never null).
 */
fun <C : Any> ComponentContext.childStack(
    source: NavigationSource<StackNavigation.Event<C>>,
    serializer: KSerializer<C>?,
    initialConfiguration: C,
    handleBackButton: Boolean = false,
    childFactory: ProviderDispatcher,
): Value<ChildStack<C, Any>> =
    childStack(
        source = source,
        serializer = serializer,
        initialConfiguration = initialConfiguration,
        handleBackButton = handleBackButton,
        childFactory = { config: C, context: ComponentContext -> childFactory.invoke(config, context)!! },
    )
