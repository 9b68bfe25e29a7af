// Stands in for androidx.core's FrameMetricsAggregator frame-metrics recorder (FrameMetricsApi24Impl), private in the library.
package androidx.core.app

import android.app.Activity
import android.util.SparseIntArray
import java.lang.ref.WeakReference

/**
 * The activities being tracked ([c], weak references) and the window listener ([d]) that counts
 * each frame's total duration, in whole milliseconds, into [b].
 */
class i_2 {
    @JvmField val c: ArrayList<WeakReference<Activity>> = ArrayList()
    @JvmField val b: SparseIntArray = SparseIntArray()
    @JvmField val d: h_2 = h_2(this)
}
