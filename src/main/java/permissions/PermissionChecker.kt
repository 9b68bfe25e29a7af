package permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Answers whether the app holds a runtime permission. */
open class PermissionChecker(private val context: Context) {

    private val requested = java.util.Collections.synchronizedSet(mutableSetOf<Permission>())

    /**
     * True when [permission] is granted. Notifications need no grant before Android 13.
     */
    open fun isGranted(permission: Permission): Boolean {
        if ((permission == Permission.POST_NOTIFICATIONS || permission == Permission.NOTIFICATIONS) &&
            Build.VERSION.SDK_INT < 33
        ) {
            return true
        }
        return context.checkSelfPermission(permission.manifestName) == PackageManager.PERMISSION_GRANTED
    }

    /** True once the app has asked for [permission]. */
    open fun hasBeenRequested(permission: Permission): Boolean = permission in requested

    /** Notes that the app asked for [permission]. */
    fun markRequested(permission: Permission) {
        requested.add(permission)
    }
}
