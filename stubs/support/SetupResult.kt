// Stands in for the store billing library's BillingResult (billing is not served).
package support

class SetupResult(@JvmField val responseCode: Int, @JvmField val debugMessage: String = "")
