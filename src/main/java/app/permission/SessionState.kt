package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Tells whether a runtime permission is granted in this session. */
interface SessionState {
    fun isGranted(permission: Permission): Boolean
}

/**
 * Asks the system. Storage writes need no permission from Android 10 on, and notifications none
 * before Android 13, so those count as granted there.
 */
class ContextSessionState(private val context: Context) : SessionState {
    override fun isGranted(permission: Permission): Boolean {
        val needed = when (permission) {
            Permission.WRITE_EXTERNAL_STORAGE -> Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            Permission.POST_NOTIFICATIONS -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        }
        return !needed || ContextCompat.checkSelfPermission(context, permission.manifestName) ==
            PackageManager.PERMISSION_GRANTED
    }
}
