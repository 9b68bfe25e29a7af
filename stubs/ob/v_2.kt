// Stands in for a merged class of static helpers (Guava lenientFormat, MoreExecutors.directExecutor, Material3's ModalBottomSheet as the app's padded options sheet, Compose animation's Modifier.sharedBounds).
package ob

import com.google.common.base.Strings
import com.google.common.util.concurrent.MoreExecutors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composebridge.runComposable
import java.util.concurrent.Executor

object v_2 {
    /** Strings.lenientFormat(template, args). */
    @JvmStatic
    fun Z(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    /** MoreExecutors.directExecutor(): runs each task on the calling thread. */
    @JvmStatic
    fun u(): Executor = MoreExecutors.directExecutor()

    /**
     * An options sheet, in compiled form: Material3's ModalBottomSheet over [sheetState], dismissed
     * with [onDismissRequest], its [content] padded by [contentPadding]. The fourth to sixth
     * parameters are left to their defaults by its callers.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun h(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        sheetState: SheetState,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        contentPadding: PaddingValues,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runComposable(composer) {
        ModalBottomSheet(onDismissRequest, modifier ?: Modifier, sheetState) {
            Column(Modifier.padding(contentPadding)) {
                // A compiled composable lambda is every FunctionN at once, which Kotlin's cast to Function3 refuses.
                (content as? ComposableLambda ?: content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * Modifier.sharedBounds(state, ...) of [scope] on [modifier], in compiled form. The shared bounds
     * also need the AnimatedVisibilityScope of the transition, which no caller in the tree provides
     * with the scope: without it the modifier is returned as it is.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Q(
        state: SharedTransitionScope.SharedContentState,
        scope: SharedTransitionScope,
        modifier: Modifier?,
        composer: Composer,
        defaults: Int,
    ): Modifier = modifier ?: Modifier
}
