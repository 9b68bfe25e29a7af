package medialogging

import analytics.Analytics

/** Logs media events to [analytics], with what [cache] knows of the media. */
class MediaAnalyticsLogger(
    val analytics: Analytics,
    val cache: MediaCache,
)
