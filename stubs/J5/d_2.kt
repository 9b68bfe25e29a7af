// Stands in for the renamed Compose text Hyphens's equality on raw values.
package J5

object d_2 {
    @JvmStatic fun a(first: Int, second: Int): Boolean = first == second
}
