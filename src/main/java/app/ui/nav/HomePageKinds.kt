package app.ui.nav

import androidx.compose.runtime.Composable
import app.brivevel.FeedState

/**
 * The home pager's pages as the navigation content's page theming (NavRouteContent kind 0) reads
 * them: a page of the pager ([home.HomeComponent.Child]); the imagine pages ([ImageUploadConfig],
 * [ItemDrawHelpers]) always draw in the LIGHTS_OUT theme.
 */
typealias PageChild = home.HomeComponent.Child

/** The image feed page of the home pager (home.ImaginePage). */
interface ImageUploadConfig : PageChild

/** The drawing page of the home pager; no page of the home graph is one yet. */
interface ItemDrawHelpers : PageChild

/** The owner of the home pages' content, which draws it over [FeedState] (expanded or not). */
interface ResultCallback {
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
