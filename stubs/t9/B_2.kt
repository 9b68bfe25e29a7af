// Stands in for the compiled child content of Decompose's Children (one child's composable content, given its stack) under a renamed name.
package t9

import androidx.compose.runtime.Composable

/** Draws [child], the created child of [childStack] that the stack's Children hands on. */
interface B_2 {
    @Composable
    fun d(childStack: F_2, child: o9.a)
}
