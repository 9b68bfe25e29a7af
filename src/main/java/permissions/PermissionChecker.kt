package permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import callbacks.SuspendBlock

/** The outcome of a permission request: [result] is true when every permission was granted. */
data class PermissionRequest(val permissions: List<Permission>, val result: Boolean)

/**
 * Answers whether the app holds a runtime permission, and asks for permissions through the
 * [launcher] that the current Activity attaches (none attached: nothing is asked).
 */
open class PermissionChecker(private val context: Context) : app.permission.SessionState {

    private val requested = java.util.Collections.synchronizedSet(mutableSetOf<Permission>())

    /** Asks the system for permissions and returns which were granted; set by the Activity. */
    var launcher: (suspend (List<Permission>) -> Map<Permission, Boolean>)? = null

    /** Whether the system would show a rationale for a permission; set by the Activity. */
    var rationaleSource: ((Permission) -> Boolean)? = null

    /** The media actions' requirement check (their own permission names): asked of the system as the session does. */
    override fun isGranted(permission: app.permission.Permission): Boolean =
        app.permission.ContextSessionState(context).isGranted(permission)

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

    /** True when the user denied [permission] before and a rationale should be shown. */
    open fun shouldShowRationale(permission: Permission): Boolean = rationaleSource?.invoke(permission) ?: false

    /**
     * Whether voice mode may go on to ask for the microphone: true when it is granted or can still
     * be asked for, false when the user refused it after being asked, null when nothing can ask
     * (no Activity attached its [launcher]).
     */
    open fun check(): Boolean? = when {
        isGranted(Permission.RECORD_AUDIO) -> true
        launcher == null -> null
        else -> !hasBeenRequested(Permission.RECORD_AUDIO)
    }

    /**
     * Asks for [permissions] that are not granted yet: [onRequest] runs first (it shows the
     * rationale), then the system dialog. Granted permissions are not asked for again.
     */
    open suspend fun request(permissions: List<Permission>, onRequest: SuspendBlock): PermissionRequest {
        val missing = permissions.filterNot { isGranted(it) }
        if (missing.isEmpty()) return PermissionRequest(permissions, true)
        onRequest.invoke()
        requested.addAll(missing)
        val answers = launcher?.invoke(missing) ?: emptyMap()
        return PermissionRequest(permissions, missing.all { answers[it] == true || isGranted(it) })
    }
}
