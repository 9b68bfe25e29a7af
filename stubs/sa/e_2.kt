// Stands in for Play services' GmsClient under an obfuscated name; without Play services no service is ever connected.
package sa

import android.os.IInterface

open class e_2 {
    /** The connected service; the stand-in never connects, so asking for it fails. */
    open fun t(): IInterface = throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
}
