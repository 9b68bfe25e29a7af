// Stands in for a merged class of static helpers (key hash, a warning log line, binding SQL arguments, the lazy vertical grid in compiled form).
package app.util

import android.util.Log
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

object HashUtils {
    /** The hash of an item key (its own hash code; 0 for null). */
    @JvmStatic
    fun hash(key: Any?): Int = key?.hashCode() ?: 0

    /** Logs [message] as a warning. */
    @JvmStatic
    fun logWarning(message: String) {
        Log.w("InstallReferrer", message)
    }

    /** Binds [args] to [program] in order (1-based), each by its own type. */
    @JvmStatic
    fun bindAll(program: SupportSQLiteProgram, args: Array<Any?>?) {
        if (args != null) SimpleSQLiteQuery.bind(program, args)
    }

    /**
     * LazyVerticalGrid in compiled form: [columns], [modifier], [state], then content padding, reverse
     * layout, vertical and horizontal arrangement, fling behaviour, user scrolling and the overscroll
     * effect (not handed on: the grid's own), each taking its default where its bit (3 to 9) of
     * [defaults] is set, and [content], the grid's LazyGridScope block.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Grid(
        columns: GridCells,
        modifier: Modifier,
        state: LazyGridState,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        composebridge.runComposable(composer) {
            val reverse = if (defaults and 0x10 != 0) false else reverseLayout
            LazyVerticalGrid(
                columns = columns,
                modifier = modifier,
                state = state,
                contentPadding = if (defaults and 0x8 != 0) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = if (defaults and 0x20 != 0 || verticalArrangement == null) {
                    if (reverse) Arrangement.Bottom else Arrangement.Top
                } else verticalArrangement,
                horizontalArrangement = if (defaults and 0x40 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                flingBehavior = if (defaults and 0x80 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 0x100 != 0) true else userScrollEnabled,
                content = content as LazyGridScope.() -> Unit,
            )
        }
    }
}
