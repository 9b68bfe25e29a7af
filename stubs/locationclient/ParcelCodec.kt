// Stands in for Play services' parcel codec class, whose loading the location calls trigger.
package locationclient

object ParcelCodec {
    @JvmField
    val marker: Any = Any()
}
