// The current profile, as the app's clients are built for it; the header interceptor under the name they use.
package profile

typealias HeaderInterceptor = app.auth.HeaderInterceptor

/** A profile of the app's user, with the tenant it belongs to, if any. */
fun interface TenantProfile {
    fun tenantId(): String?
}

/** Gives the current profile, or null when there is none. */
fun interface ProfileProvider {
    fun current(): TenantProfile?
}
