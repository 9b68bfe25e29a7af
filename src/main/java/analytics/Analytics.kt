package analytics

/**
 * Records product analytics events into [AnalyticsSink]. Properties with a null value are left
 * out of the recorded event.
 */
open class Analytics : Tracker {

    open fun record(event: AnalyticsEvent, properties: Map<String, Any?>?) {
        AnalyticsSink.record(event.eventName, properties)
    }

    fun track(event: AnalyticsEvent) = record(event, null)

    fun track(event: AnalyticsEvent, properties: Map<String, Any?>?) = record(event, properties)

    fun track(event: AnalyticsEvent, vararg params: Pair<String, Any?>) = record(event, params.toMap())

    /** An event with one numeric value, such as a duration in milliseconds. */
    fun track(event: AnalyticsEvent, value: Double?) =
        record(event, if (value == null) null else mapOf(VALUE to value))

    /** An event named by another enum, such as a click source. */
    fun track(source: Enum<*>) = AnalyticsSink.record(source.name.lowercase(), null)

    fun logEvent(event: AnalyticsEvent) = record(event, null)

    fun logEvent(event: AnalyticsEvent, properties: Map<String, Any?>?) = record(event, properties)

    fun logEvent(event: AnalyticsEvent, vararg params: Pair<String, Any?>) = record(event, params.toMap())

    fun flush() = AnalyticsSink.flush()

    /** True while the app's usage session is paused (the app went to the background). */
    @Volatile
    var isSessionPaused: Boolean = false
        private set

    /** Pauses the usage session; [keepAlive] tells that a session in the background continues it. */
    fun pauseSession(keepAlive: Boolean) {
        isSessionPaused = true
    }

    /** Resumes the usage session paused by [pauseSession]. */
    fun resumeSession(keepAlive: Boolean) {
        isSessionPaused = false
    }

    override fun logPhotoPermissionPromptShown() = AnalyticsSink.record("photo_permission_prompt_shown", null)

    override fun logPhotoAccessManageClicked() = AnalyticsSink.record("photo_access_manage_clicked", null)

    override fun logPhotoPickerOpened() = AnalyticsSink.record("photo_picker_opened", null)

    companion object {
        const val VALUE = "value"

        @JvmStatic
        fun track(analytics: Analytics, event: AnalyticsEvent) = analytics.track(event)

        @JvmStatic
        fun logEvent(analytics: Analytics, event: AnalyticsEvent) = analytics.logEvent(event)

        /**
         * The call with defaults: bit 1 of [defaults] leaves [properties] out, bit 2 leaves [value]
         * out.
         */
        @JvmStatic
        fun logEvent(
            analytics: Analytics,
            event: AnalyticsEvent,
            properties: Map<String, Any?>?,
            value: Double?,
            defaults: Int,
        ) {
            val props = LinkedHashMap<String, Any?>()
            if (defaults and 2 == 0 && properties != null) props.putAll(properties)
            if (defaults and 4 == 0 && value != null) props[VALUE] = value
            analytics.record(event, props)
        }
    }
}
