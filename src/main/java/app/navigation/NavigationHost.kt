package app.navigation

import app.routing.Configuration
import app.routing.InitialRoute
import com.arkivanov.decompose.ComponentContext

/** Decides the root stack: the configurations it starts with and the child built for each. */
interface NavigationHost {
    fun initialStack(initialRoute: InitialRoute): List<Configuration>

    fun createChild(configuration: Configuration, componentContext: ComponentContext): Any
}
