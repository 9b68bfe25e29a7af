// Stands in for Play services' Feature (a named, versioned capability of a service).
package playservices

class Feature(@JvmField val name: String, private val version: Long) {
    fun getVersion(): Long = version
}
