// Stands in for a renamed no-argument callback type whose library class nothing in the tree confirms: the receiver's h() is run as is.
package F2

fun interface H_2 {
    fun h()
}
