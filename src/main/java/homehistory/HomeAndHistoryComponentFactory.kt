package homehistory

import com.arkivanov.decompose.ComponentContext
import home.DefaultHomeComponent
import home.HomeComponent
import panels.PanelParams

/** Builds the home and history pager from the dependencies the screen graph hands it. */
class HomeAndHistoryComponentFactory(val params: PanelParams) {
    /** The home screen of the pager, in [componentContext]. */
    fun create(componentContext: ComponentContext): HomeComponent = DefaultHomeComponent(componentContext)
}
