package T0

import permissions.Permission

/** The state of DialogsKt.CustomDialog: the permission dialog, shown only in its [f_2] case. */
interface g_2

/**
 * The dialog for [permission] when it was refused for good: it offers to open the app's system
 * settings, where the user can still grant it.
 */
data class f_2(val permission: Permission) : g_2
