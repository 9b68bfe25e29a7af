// Stands in for the renamed ActivityOptions helper (API 34's background-activity-start mode) of a merged library class.
package androidx.media3.datasource

import android.app.ActivityOptions
import android.os.Build

object d_2 {
    /** [options] allowed to start an activity from the background when a pending intent is sent (API 34 and later). */
    @JvmStatic
    fun e(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}
