// Stands in for androidx.compose.ui.input.nestedscroll's nestedScroll modifier under its renamed name.
package g5

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll

object f_2 {
    /** modifier.nestedScroll(connection, dispatcher). */
    @JvmStatic
    fun b(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
