// Stands in for androidx.core's FrameMetricsAggregator window listener, private in the library.
package androidx.core.app

import android.view.FrameMetrics
import android.view.Window

/** Adds one to the bucket of each frame's total duration (rounded to milliseconds) in [recorder]. */
class h_2(private val recorder: i_2) : Window.OnFrameMetricsAvailableListener {
    override fun onFrameMetricsAvailable(window: Window, frameMetrics: FrameMetrics, dropCountSinceLastInvocation: Int) {
        val durationMs = ((frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) + 500_000L) / 1_000_000L).toInt()
        if (durationMs >= 0) {
            val buckets = recorder.b
            buckets.put(durationMs, buckets.get(durationMs) + 1)
        }
    }
}
