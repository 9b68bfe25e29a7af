// Stands in for Play services' RemoteCall under an obfuscated name: one call on a connected client that completes a task source.
package ra

fun interface j {
    fun accept(client: Any?, source: Any?)
}
