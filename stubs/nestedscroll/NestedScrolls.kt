// Stands in for Compose UI's nested scroll interop connection and Modifier.nestedScroll under renamed names.
package nestedscroll

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import composebridge.runComposable

typealias NestedScrollHandle = NestedScrollConnection

object NestedScrolls {
    /** rememberNestedScrollInteropConnection(): hands the content's scrolling on to the hosting view. */
    @JvmStatic
    fun rememberHandle(composer: Composer): NestedScrollConnection {
        var result: NestedScrollConnection? = null
        runComposable(composer) { result = rememberNestedScrollInteropConnection() }
        return result!!
    }

    /** Modifier.nestedScroll(connection). */
    @JvmStatic
    fun attach(modifier: Modifier?, connection: NestedScrollConnection): Modifier = (modifier ?: Modifier).nestedScroll(connection)
}
