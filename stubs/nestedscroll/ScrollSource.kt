// Stands in for Compose UI's NestedScrollSource under a renamed name (sources as their Int values).
package nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollSource

object ScrollSource {
    @JvmField
    val UserInput: Int = 1

    @JvmField
    val SideEffect: Int = 2

    @JvmStatic
    fun matches(source: Int, other: Int): Boolean = source == other

    @JvmStatic
    fun of(source: NestedScrollSource): Int = when (source) {
        NestedScrollSource.UserInput -> UserInput
        NestedScrollSource.SideEffect -> SideEffect
        else -> 0
    }
}
