// Stands in for the Kotlin standard library's toList / ArrayList copy of a permission array or list, under a renamed name.
package perms

object PermissionLists {
    /** The permissions of an array or a collection, in order, as a new ArrayList. */
    @JvmStatic
    fun toArrayList(permissions: Any): ArrayList<String> = when (permissions) {
        is Array<*> -> permissions.mapTo(ArrayList()) { it as String }
        is Iterable<*> -> permissions.mapTo(ArrayList()) { it as String }
        else -> throw IllegalArgumentException("Not a permission list: $permissions")
    }
}
