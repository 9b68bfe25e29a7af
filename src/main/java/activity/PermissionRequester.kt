package activity

/** Asks the user for runtime permissions on behalf of a screen. */
interface PermissionRequester
