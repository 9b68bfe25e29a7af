package app.settings

import K8.logEvent
import h.AnalyticsEvent

/**
 * Toggles whether videos in feed auto play
 *
 * @param component The customization component.
 * @param enabled Whether the setting is on.
 */
class FeedAutoPlayToggle(
    private val component: GrokCustomizationComponent,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        component.eventLogger.logEvent(
            AnalyticsEvent.IMAGINE_FEED_VIDEO_AUTO_PLAY_TOGGLED,
            "is_on" to enabled.toString(),
        )
        // The key stores the "off" state, so the value is inverted; the component's observer
        // negates it into isFeedVideoAutoPlayEnabled.
        component.remoteConfig.setBoolean(
            key = "imagine_feed_video_auto_play_off",
            value = !enabled,
        )
    }
}
