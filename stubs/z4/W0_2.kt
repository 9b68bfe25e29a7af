// Stands in for a renamed library interface (not served) of something that can be cancelled.
package z4

interface W0_2 {
    fun cancel()
}
