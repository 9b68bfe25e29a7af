// Builds the services of a tenant: their components, with the interceptors its client sends through.
package services

import javax.inject.Provider
import tagging.TaggingInterceptor
import tenancy.Tenant

/** The components of a tenant's services. */
class ServiceComponents(val headerInterceptorProvider: Provider<*>, val taggingInterceptor: TaggingInterceptor)

/** The services of a tenant. */
class TenantServices(val components: ServiceComponents)

fun interface ServiceFactory {
    fun create(tenant: Tenant): TenantServices
}
