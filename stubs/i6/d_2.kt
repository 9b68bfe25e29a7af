// Stands in for core's FontRequest under its renamed name (its factory takes the certificates second).
package i6

import androidx.core.provider.FontRequest

typealias d_2 = FontRequest

/** FontRequest(authority, packageName, query, certificates). */
fun d_2(authority: String, certificates: List<List<ByteArray>>, packageName: String, query: String): FontRequest =
    FontRequest(authority, packageName, query, certificates)
