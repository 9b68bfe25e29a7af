package funding

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.brivevel.FeedState
import composebridge.runComposable

/** Composables of the backgesture screens in compiled-Compose form. */
object FundingParser {
    /**
     * A bar of slots over a column of content, drawn while [visible]: [head], then the [first],
     * [second] and [third] slots and the [menu] in one row, and [content] (column scope) below.
     * [scope], [interactionSource] and [enabled] are the page's state the slots draw with.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        scope: FeedState?,
        head: Function2<*, *, *>?,
        interactionSource: MutableInteractionSource?,
        enabled: Boolean,
        visible: Boolean,
        menu: Function2<*, *, *>?,
        first: Function2<*, *, *>?,
        second: Function2<*, *, *>?,
        third: Function2<*, *, *>?,
        content: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            if (visible) {
                Column(Modifier.fillMaxWidth()) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        for (slot in listOf(head, first, second, third, menu)) {
                            (slot as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 0)
                        }
                    }
                    (content as (Function3<Any?, Composer, Int, Unit>)?)?.invoke(this, currentComposer, 0)
                }
            }
        }
    }

    /**
     * The imagine page's feed for [component] (restart: app.ui4.ScopedNavigationLambda variant 0):
     * the feed content that [app.backanim.ContentLauncher.ImagineFeedContent] draws.
     */
    @JvmStatic
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun FeedItemContent(
        changed: Int,
        component: app.imagefeed.ImagineFeedComponent,
        modifier: Modifier,
        settings: app.support.FeedSettings?,
        padding: androidx.compose.foundation.layout.PaddingValues,
        feedState: FeedState?,
        composer: Composer,
    ) = app.backanim.ContentLauncher.ImagineFeedContent(changed, component, modifier, settings, padding, feedState, composer)

    /**
     * The imagine page's scaffold for [component] (restart: app.ui4.ScopedNavigationLambda variant 1):
     * the feed over the prompt panel, as [scaffold.UiUtils.MainScaffold] draws it.
     */
    @JvmStatic
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun FeedItemScaffold(
        changed: Int,
        component: app.imagefeed.ImagineFeedComponent,
        modifier: Modifier,
        settings: app.support.FeedSettings?,
        padding: androidx.compose.foundation.layout.PaddingValues,
        feedState: FeedState?,
        composer: Composer,
    ) = scaffold.UiUtils.MainScaffold(changed, component, modifier, settings, padding, feedState, composer)
}
