package device

import android.content.Context
import android.content.res.Configuration

/** Facts about the device the app runs on. */
class DeviceInfo(private val context: Context) {

    val isTablet: Boolean
        get() = isTablet(context)

    companion object {
        /** A device whose smallest screen width is at least 600dp counts as a tablet. */
        @JvmStatic
        fun isTablet(context: Context): Boolean {
            val configuration: Configuration = context.resources.configuration
            return configuration.smallestScreenWidthDp >= 600
        }
    }
}
