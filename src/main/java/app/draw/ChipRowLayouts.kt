package app.draw

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import composebridge.runComposable

/** The layout of a chip row. Called in compiled-Compose form. */
object ChipRowLayouts {
    /** Lays out the leading content, the chips and the trailing content in one row. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chipRowLayout(
        leading: Function2<*, *, *>,
        chips: Function4<*, *, *, *, *>,
        trailing: Function2<*, *, *>,
        overflow: Function4<*, *, *, *, *>,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            (leading as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            content.invoke(currentComposer, 0)
            (trailing as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }
}
