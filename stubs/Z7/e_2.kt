// Stands in for Play services' Api (a name, a client builder and a client key) under an obfuscated name; Play services APIs are not served.
package Z7

class e_2(
    @JvmField val name: String,
    @JvmField val clientBuilder: Any?,
    @JvmField val clientKey: Any?
)
