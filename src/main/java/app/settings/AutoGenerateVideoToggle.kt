package app.settings

import K8.logEvent
import h.AnalyticsEvent

/**
 * Toggles whether videos are automatically generated when image is uploaded
 *
 * @param component The customization component.
 * @param enabled Whether the setting is on.
 */
class AutoGenerateVideoToggle(
    private val component: GrokCustomizationComponent,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        component.eventLogger.logEvent(
            AnalyticsEvent.IMAGINE_AUTO_VIDEO_GEN_TOGGLED,
            "is_on" to enabled.toString(),
        )
        // The key stores the "off" state, so enabling writes false; the component's observer
        // negates it back into state.
        component.remoteConfig.setBoolean(
            key = "imagine_auto_generate_video_on_image_upload_off",
            value = !enabled,
        )
    }
}
