// Stands in for Play services' GoogleApiAvailability under an obfuscated name: on this device Play services are missing.
package pa

class e_2 : f_2() {
    companion object {
        /** The shared instance. */
        @JvmField
        val d: e_2 = e_2()
    }
}
