// Stands in for the measurement SDK's merged protobuf-lite ByteString (not served): an immutable byte string with its size (i) and byte at an index (a).
package com.google.android.gms.internal.measurement

@Suppress("ClassName")
open class f2_2(private val bytes: ByteArray) {
    /** The number of bytes. */
    fun i(): Int = bytes.size

    /** The byte at [index]. */
    fun a(index: Int): Byte = bytes[index]
}
