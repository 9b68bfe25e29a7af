// Stands in for Play services' ICancelToken stub class, whose loading the location calls trigger.
package gmsinternal

object CancelTokenStub {
    @JvmField
    val marker: Any = Any()
}
