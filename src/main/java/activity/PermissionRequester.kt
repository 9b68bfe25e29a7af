package activity

/** Asks the user for runtime permissions on behalf of a screen. */
interface PermissionRequester {
    /** Asks for [permission]; [onResult] gets whether it was granted. */
    fun requestPermission(permission: String, onResult: (Boolean) -> Unit)
}
