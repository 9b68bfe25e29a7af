package cache

import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi
import accessibility.ServicesListener

object CacheDataSourceFactory {
    /** A platform listener that updates [listener] whenever the running services change. */
    @RequiresApi(33)
    @JvmStatic
    fun wrap(listener: ServicesListener): AccessibilityManager.AccessibilityServicesStateChangeListener =
        AccessibilityManager.AccessibilityServicesStateChangeListener { manager -> listener.update(manager) }
}
