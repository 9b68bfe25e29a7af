// Stands in for the standard library's EmptyList (what emptyList() returns) under a renamed name.
package values

object EmptyValue {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
