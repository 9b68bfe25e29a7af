// Stands in for Play services' DynamiteModule under an obfuscated name: no module is bundled on this device.
package Da

import android.content.Context

object d_2 {
    /** getLocalVersion: the version of [moduleId] bundled with the app; 0 when none is. */
    @JvmStatic
    fun a(context: Context, moduleId: String): Int = 0
}
