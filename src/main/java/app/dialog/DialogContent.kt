/*
 * Draws two dialog bodies through runComposable with the caller's composer, so callers in compiled
 * form pass the composer and changed bits themselves. chipRowDialog places two caller-given
 * content functions side by side in a padded row. focusDialog lists a set of items on a surface
 * and hands the tapped item back through a callback.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.itemdraw.ItemDrawHelpers
import app.layout.FocusLambda
import app.state.FeedState
import composebridge.runComposable

/** Dialog contents. Called in compiled-Compose form. */
object DialogContent {
    /** A row of chips: [content] draws the chips of [host], [otherContent] what follows them. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chipRowDialog(
        host: Any?,
        helpers: ItemDrawHelpers,
        content: Function4<*, *, *, *, *>,
        otherContent: Function4<*, *, *, *, *>,
        options: Any?,
        icon: ChipIconHolder?,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        // Both functions get the same host and options and 0 as changed bits, and content is drawn
        // before otherContent.
        Row(Modifier.padding(8.dp)) {
            (content as (Any?, Any?, Composer, Int) -> Any?).invoke(host, options, currentComposer, 0)
            (otherContent as (Any?, Any?, Composer, Int) -> Any?).invoke(host, options, currentComposer, 0)
        }
    }

    /** Lists [items] to focus on; a tap sends the item to [onSelect]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun focusDialog(
        focus: FocusLambda,
        feedState: FeedState,
        items: Set<*>,
        onSelect: Function1<*, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        // The caller's modifier sizes and places the surface; the 2 dp tonal elevation tints it.
        Surface(modifier, tonalElevation = 2.dp) {
            Column {
                // Rows follow the set's iteration order, and an empty set draws an empty column.
                for (item in items) {
                    // The row shows the item's toString, but the tap passes the item itself; the
                    // padding sits inside the clickable area.
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Any?).invoke(item) }.padding(16.dp),
                    )
                }
            }
        }
    }
}
