/*
 * Draws one section header in the given composer. The three untyped callbacks are cast to
 * one-argument functions, and each one receives the section id rather than the item.
 */
package app.feed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.grok.media.TextItem
import composebridge.runComposable

/**
 * FeedComposables.sectionHeader's row: the section's prompt, in bold while [selected]; a tap on it
 * and a long press pass [sectionId] to [onClick] and [onLongClick], the options button to [onOptions].
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
internal fun SectionHeaderRow(
    sectionId: String,
    item: TextItem?,
    selected: Boolean,
    onClick: Function1<*, *>?,
    onLongClick: Function1<*, *>?,
    onOptions: Function1<*, *>?,
    modifier: Modifier,
    composer: Composer,
) {
    // A null callback stays null. The gesture is still attached but does nothing when it fires.
    val click = onClick as ((Any?) -> Any?)?
    val longClick = onLongClick as ((Any?) -> Any?)?
    val options = onOptions as ((Any?) -> Any?)?
    runComposable(composer) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            // A missing item shows an empty prompt. The text takes the remaining width, which
            // keeps the options button at the row's end.
            Text(
                item?.text.orEmpty(),
                Modifier.weight(1f).combinedClickable(onLongClick = { longClick?.invoke(sectionId) }) { click?.invoke(sectionId) },
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
            // Without an options handler the button is left out completely rather than shown
            // disabled.
            if (options != null) {
                IconButton(onClick = { options(sectionId) }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
        }
    }
}
