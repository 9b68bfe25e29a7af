package feed

/**
 * A request for runtime permissions, by manifest name; its result ([PermissionResult]) is reported
 * once every requested permission has an answer.
 */
data class PermissionRequest(val permissions: List<String>)
