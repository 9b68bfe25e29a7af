package home

import com.arkivanov.decompose.ComponentContext
import holders.DependencyHolder

/** Builds the home pager from the dependencies the screen graph hands it. */
class HomeComponentFactory(val holder: DependencyHolder) {
    /** The home screen in [componentContext]. */
    fun create(componentContext: ComponentContext): HomeComponent = DefaultHomeComponent(componentContext, HomePages(holder)::create)
}
