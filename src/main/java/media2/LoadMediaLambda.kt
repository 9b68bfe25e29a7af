/*
 * Records a download analytics event, then routes the source string: data URIs go to
 * downloader.loadDataUri, and everything else goes to downloadUrl with the cache flag.
 */
package media2

import analytics.Analytics
import analytics.AnalyticsEvent

internal class LoadMediaLambda(
    private val downloader: MediaDownloader,
    private val dataUrl: String,
    private val name: String,
    private val cache: Boolean,
) {

    suspend fun invoke() {
        Analytics.logEvent(downloader.analyticsContext, AnalyticsEvent.CHAT_DOWNLOAD_IMAGES)
        // The event is logged before this check, so both paths count it. The prefix match is
        // case-sensitive, so "DATA:" goes to downloadUrl.
        if (dataUrl.startsWith("data:", ignoreCase = false)) {
            downloader.loadDataUri(dataUrl, name)
        } else {
            downloader.downloadUrl(dataUrl, name, cache)
        }
    }
}
