// Stands in for the renamed Compose text TextDirection's equality on raw values.
package J5

object m_2 {
    @JvmStatic fun a(first: Int, second: Int): Boolean = first == second
}
