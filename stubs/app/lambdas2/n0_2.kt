// Stands in for Material3's contentColorFor (ColorSchemeKt) under a renamed class, in compiled form.
package app.lambdas2

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object n0_2 {
    /** contentColorFor(color) of the current MaterialTheme, packed; read in [composer]'s composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(color: Long, composer: Composer): Long {
        val resolve: @Composable () -> Long = { contentColorFor(Color(color.toULong())).value.toLong() }
        return (resolve as (Composer, Int) -> Long).invoke(composer, 0)
    }
}
