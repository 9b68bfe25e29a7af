// Stands in for Compose UI's painterResource and kotlinx.collections.immutable's toImmutableList (compiled static forms) under a renamed merged name.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import composeui.composeResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object ResourceUtils {
    /** painterResource(id) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun painter(id: Int, composer: Composer, changed: Int): Painter = composeResult(composer) { painterResource(id) }

    /** iterable.toImmutableList() */
    @JvmStatic
    fun <E> frozen(iterable: Iterable<E>): ImmutableList<E> = iterable.toImmutableList()
}
