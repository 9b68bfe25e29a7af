package homehistory

import com.arkivanov.decompose.ComponentContext
import home.HomeComponent
import home.HomeComponentFactory
import panels.PanelParams

/** Builds the home and history pager from the dependencies the screen graph hands it. */
class HomeAndHistoryComponentFactory(val params: PanelParams) {
    /** The home screen of the pager, in [componentContext], from the home factory (the first of [params]). */
    fun create(componentContext: ComponentContext, openMedia: (Any?) -> Unit = {}): HomeComponent =
        ((params.first as cf.b_2<*>).a as HomeComponentFactory).create(componentContext, openMedia)
}
