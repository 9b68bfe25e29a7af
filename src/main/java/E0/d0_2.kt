package E0

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** The home screen's overlay: at most one child drawn over the pager. */
interface d0_2 {
    val H0: Value<ChildSlot<*, j>>
}
