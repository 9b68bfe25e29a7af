// Stands in for the shaded protobuf-lite's ByteString statics under a renamed name.
package androidx.glance.appwidget.protobuf

object h_2 {
    /** ByteString.copyFrom(bytes, offset, size). */
    @JvmStatic
    fun j(bytes: ByteArray, offset: Int, size: Int): ByteString = ByteString.copyFrom(bytes, offset, size)
}
