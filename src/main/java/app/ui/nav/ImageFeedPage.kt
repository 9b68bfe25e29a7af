package app.ui.nav

import analytics.EventLogger
import analytics.FeatureFlagProvider
import com.arkivanov.decompose.ComponentContext
import conversation.ConversationComponentFactory
import feed.FeedParams
import holders.Bundle9
import imagine.ImagineFeedFactory
import imagine.LegacyImagineFeedFactory
import privacy.PrivacySettings
import sessions.SessionManager
import sharing.ShareHelper
import kotlin.coroutines.CoroutineContext

/**
 * A gallery detail page: a highlights story's conversation or the imagine feed, built from the
 * factories it is handed; [callbacks] are the page's nine callbacks by position.
 */
class ImageFeedPage(
    componentContext: ComponentContext,
    val params: FeedParams,
    val callbacks: Bundle9,
    val conversationFactory: ConversationComponentFactory,
    val legacyImagineFeedFactory: LegacyImagineFeedFactory,
    val imagineFeedFactory: ImagineFeedFactory,
    val shareHelper: ShareHelper,
    val context: CoroutineContext,
    val privacySettings: PrivacySettings,
    val sessionManager: SessionManager,
    val featureFlags: FeatureFlagProvider,
    val eventLogger: EventLogger,
) : ComponentContext by componentContext {
    /** Chooses between the imagine feeds. */
    val featureGate = FeedGate()

    /** The story the page shows in detail, once one is chosen. */
    var highlightsDetail: Any? = null
        private set

    fun showHighlightsDetail(story: Any?) {
        highlightsDetail = story
    }

    companion object {
        /** The home pager's image-feed page key (serial name ...GrokHomePagerComponent.Page.ImageFeed): its Imagine page. */
        @JvmField val INSTANCE: home.DefaultHomeComponent.Page = home.DefaultHomeComponent.Page.Imagine
    }

    /** No feature flag in the tree names the second imagine feed, so the page keeps the legacy feed. */
    class FeedGate {
        fun isImagineV2Enabled(): Boolean = false
    }
}
