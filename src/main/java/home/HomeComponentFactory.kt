package home

import com.arkivanov.decompose.ComponentContext
import holders.DependencyHolder

/** Builds the home pager from the dependencies the screen graph hands it. */
class HomeComponentFactory(val holder: DependencyHolder) {
    /**
     * The home screen in [componentContext]; [openMedia] opens one media item of the feed on the root
     * stack, [openMenu] the history drawer (the conversation's menu button).
     */
    fun create(componentContext: ComponentContext, openMedia: (Any?) -> Unit = {}, openMenu: () -> Unit = {}): HomeComponent =
        HomePages(holder, openMedia, openMenu).let { pages -> DefaultHomeComponent(componentContext, pages::create).also { pages.home = it } }
}
