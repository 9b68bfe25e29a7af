// Stands in for Material3's sheet state remembered with an initial value (rememberSheetState, internal) in compiled form under a renamed class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package ob

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberSheetState
import androidx.compose.runtime.Composer
import composebridge.runComposable

object w_2 {
    /** rememberSheetState(initialValue = [initialValue]): a bottom sheet's state that starts at [initialValue]. */
    @JvmStatic
    fun S(initialValue: SheetValue, composer: Composer, changed: Int): SheetState {
        var state: SheetState? = null
        runComposable(composer) { state = rememberSheetState(initialValue = initialValue) }
        return state!!
    }
}
