package gallery

import app.ui.nav.ImageFeedPage
import com.arkivanov.decompose.ComponentContext
import holders.Bundle9
import presentation.RequestPresenter

/** What the gallery shows: its root, or one item's detail page. */
sealed interface GalleryConfig

/** One item's detail page; [index] is its position in the gallery. */
data class GalleryDetailConfig(
    val index: Int,
    val id: String,
    val title: String?,
    val description: String?,
    val source: String?,
    val selected: Boolean,
    val expanded: Boolean,
) : GalleryConfig

/** The gallery's root: the history root. */
data object GalleryRootConfig : GalleryConfig

/** The detail page child. */
class GalleryDetailChild(val page: ImageFeedPage)

/** The root child: the history root component. */
class GalleryRootChild(val root: Any)

/** A gallery detail page's factory (the screen graph's home factory), under the name the gallery reads it by. */
typealias FeedPageFactory = home.HomeComponentFactory

/** The history root's factory (the screen graph's history drawer factory), under the name the gallery reads it by. */
typealias RootFactory = drawer.HistoryDrawerComponentFactory

/** The gallery: its nine callbacks by position and the factories of its pages. */
class GalleryComponent(
    componentContext: ComponentContext,
    val callbacks: Bundle9,
    val requestPresenter: RequestPresenter,
    val feedPageFactory: FeedPageFactory,
    val rootFactory: RootFactory,
) : ComponentContext by componentContext
