package l3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer

/** The history screen's sheet helpers (DialogsKt's options sheets). */
object f_2 {
    /** The state of an options sheet, remembered: it opens fully, with no half-expanded stop. */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun J(composer: Composer): SheetState = app.lambdas2.X2_2.f(0, 0, composer, true)
}
