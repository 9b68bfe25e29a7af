// A tenant that the app's clients are built for.
package tenancy

data class Tenant(val id: String) {
    companion object {
        /** The tenant of a profile with no tenant id. */
        @JvmField val DEFAULT = Tenant("default")
    }
}
