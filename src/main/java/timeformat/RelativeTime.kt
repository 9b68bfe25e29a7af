package timeformat

import android.content.Context
import android.text.format.DateUtils

/** Relative times ("5 minutes ago") for the stories' meta line. */
object RelativeTime {
    /** [time] (epoch millis) relative to now, in the device's language. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun format(time: Long, context: Context): String =
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}
