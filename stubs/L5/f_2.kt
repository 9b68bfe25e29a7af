// Stands in for the renamed Compose unit Dp comparison (compareTo of two Dp values as Floats).
package L5

object f_2 {
    @JvmStatic fun a(first: Float, second: Float): Int = first.compareTo(second)
}
