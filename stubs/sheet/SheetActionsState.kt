// Stands in for a sheet's actions state: current tells whether the optional action is active.
package sheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SheetActionsState {
    class Current(@JvmField val active: Boolean)

    var current: Current by mutableStateOf(Current(false))
}
