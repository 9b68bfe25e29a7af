package permissions.ext

import permissions.Permission
import permissions.PermissionChecker

/** True when every one of [permissions] is granted. */
fun PermissionChecker.hasPermissions(vararg permissions: Permission): Boolean = permissions.all { isGranted(it) }
