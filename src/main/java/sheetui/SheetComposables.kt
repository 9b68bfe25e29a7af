/*
 * Draws a sheet's title and its tappable items in one full-width column, through runComposable
 * with the composer the caller passes. A tap reports the item's position in content.items to the
 * SheetHandler, so the handler must read the same list in the same order. The changed flags are
 * not read.
 */
package sheetui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import handlers.SheetHandler
import sheet.SheetContent

/** A sheet's body in compiled form. */
object SheetComposables {
    /** The sheet's title over its items; tapping an item tells [handler] its index. */
    @JvmStatic
    fun sheet(content: SheetContent, handler: SheetHandler, composer: Composer, changed: Int) = runComposable(composer) {
        Column(Modifier.fillMaxWidth()) {
            Text(content.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            // The index is the list position, so items with the same text still report different
            // indices.
            content.items.forEachIndexed { index, item ->
                Text(item, Modifier.fillMaxWidth().clickable { handler.onItem(index) }.padding(16.dp))
            }
        }
    }
}
