package homehistory

import com.arkivanov.decompose.ComponentContext
import home.HomeComponent
import home.HomeComponentFactory
import panels.PanelParams

/** Builds the home and history pager from the dependencies the screen graph hands it. */
class HomeAndHistoryComponentFactory(val params: PanelParams) {
    /** The home screen of the pager, in [componentContext], from the home factory (the first of [params]). */
    fun create(componentContext: ComponentContext, openMedia: (Any?) -> Unit = {}, openMenu: () -> Unit = {}): HomeComponent =
        ((params.first as cf.b_2<*>).a as HomeComponentFactory).create(componentContext, openMedia, openMenu)

    /**
     * The history page of the pager (the history root: history, settings, tasks) in
     * [componentContext], from the history drawer factory (the second of [params]); [onExit] leaves it,
     * [onLogin] opens the login; [onOpen] opens a conversation that it picks; [onUpgrade] opens the subscription page
     * for the screen it names.
     */
    fun createHistory(
        componentContext: ComponentContext, onExit: () -> Unit, onLogin: () -> Unit = {}, onOpen: (String) -> Unit = {},
        onUpgrade: (String) -> Unit,
    ): app.history.HistoryRootComponent =
        ((params.second as cf.b_2<*>).a as drawer.HistoryDrawerComponentFactory).create(componentContext, onExit, onLogin, onOpen, onUpgrade)
}
