package permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * The app's permission checker that also knows which permissions were asked for already and can
 * send the user to the system settings of a permission that was refused for good.
 */
open class DefaultPermissionManager(private val context: Context) : PermissionChecker(context) {

    /** Which permissions the app has asked for. */
    val requestHistory: RequestHistory = RequestHistory(this)

    /** Opens the system settings page where the user can grant [permission] to the app. */
    open fun openSettings(permission: Permission) {
        val intent =
            if ((permission == Permission.NOTIFICATIONS || permission == Permission.POST_NOTIFICATIONS) &&
                Build.VERSION.SDK_INT >= 26
            ) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The permissions that [checker] has asked for. */
    class RequestHistory(private val checker: PermissionChecker) {
        /** True once the app has asked for [permission]. */
        fun wasRequested(permission: Permission): Boolean = checker.hasBeenRequested(permission)
    }
}
