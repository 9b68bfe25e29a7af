package l3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The history screen's helpers (DialogsKt's options sheets and search field). */
object f_2 {
    /** The state of an options sheet, remembered: it opens fully, with no half-expanded stop. */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun J(composer: Composer): SheetState = app.lambdas2.X2_2.f(0, 0, composer, true)

    /** The search field's modifier: [modifier] over the whole width. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(modifier: Modifier, composer: Composer): Modifier = modifier.fillMaxWidth()
}
