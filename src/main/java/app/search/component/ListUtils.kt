package app.search.component

import app.permission.Permission

object ListUtils {
    /** The manifest names of [permissions], in order. */
    @JvmStatic
    fun flatten(permissions: List<Permission>): List<String> = permissions.map { it.manifestName }
}
