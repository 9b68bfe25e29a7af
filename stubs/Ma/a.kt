// Stands in for a Play services internal parcel helper under a renamed name (callers only read its
// static field, which loads the class).
package Ma

object a {
    @JvmField
    val a: Int = 0
}
