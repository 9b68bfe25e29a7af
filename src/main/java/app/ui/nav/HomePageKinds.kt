package app.ui.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brivevel.FeedState
import com.arkivanov.decompose.router.slot.SlotNavigation
import app.support.FeedSettings
import theme.AppScope

/**
 * The home pager's pages as the navigation content's page theming (NavRouteContent kind 0) reads
 * them: a page of the pager ([home.HomeComponent.Child]); the imagine pages ([ImageUploadConfig],
 * [ItemDrawHelpers]) always draw in the LIGHTS_OUT theme.
 */
typealias PageChild = home.HomeComponent.Child

/** The conversation page of the home pager (home.ConversationPage): the page that shows the page icon. */
interface FocusLambda : PageChild

/** The image feed page of the home pager (home.ImaginePage). */
interface ImageUploadConfig : PageChild

/** The drawing page of the home pager; no page of the home graph is one yet. */
interface ItemDrawHelpers : PageChild

/** The owner of the home pages' content, which draws it over [FeedState] (expanded or not). */
interface ResultCallback {
    /** The slot of the hint shown over the home content ([ShowHintAction] publishes [HomeHint] into it). */
    val router: SlotNavigation<Any>

    @Composable
    fun Content(feed: FeedState, isExpanded: Boolean)
}

/** Draws the content of [owner] over [feed]; [isExpanded] when the page fills the window. */
class FeedbackAction(
    val owner: ResultCallback,
    val feed: FeedState,
    val isExpanded: Boolean,
) {
    @Composable
    operator fun invoke() = owner.Content(feed, isExpanded)
}

/** Draws the conversation [page] inside [padding]; [theme] and [feed] are the pager's, which the page doesn't read. */
class FocusPageContent(
    val theme: FeedSettings,
    val page: FocusLambda,
    val feed: FeedState,
    val padding: PaddingValues,
) {
    @Composable
    operator fun invoke() = Box(Modifier.fillMaxSize().padding(padding)) { page.Content(PagerPageScope) }
}

/**
 * Draws an imagine [page] inside [padding]; [kind] is 0 for the image feed page ([ImageUploadConfig]) and 1 for
 * the drawing page ([ItemDrawHelpers]). [theme] and [feed] are the pager's, which the page doesn't read.
 */
class PageContent(
    val theme: FeedSettings,
    val page: PageChild,
    val feed: FeedState,
    val padding: PaddingValues,
    val kind: Int,
) {
    @Composable
    operator fun invoke() = Box(Modifier.fillMaxSize().padding(padding)) { page.Content(PagerPageScope) }
}

/** The scope that the pager's pages are drawn in. */
private object PagerPageScope : AppScope
