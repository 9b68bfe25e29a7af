// Stands in for the device's managed-profile service: a device with no managed profile; the current profile comes from its provider.
package platform

import android.content.Context
import profile.ProfileProvider
import profile.TenantProfile

object Profiles {
    /** Whether [context] runs in a managed profile: never on this device. */
    @JvmStatic
    fun isEnabled(@Suppress("UNUSED_PARAMETER") context: Context): Boolean = false

    /** The current profile of [provider]. */
    @JvmStatic
    fun current(provider: ProfileProvider): TenantProfile? = provider.current()
}
