package app.photopicker.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import app.chat4.ContentSlotLambda

/** A grid item whose content is a [ContentSlotLambda] slot, given the item scope. */
fun LazyGridScope.item(key: Any? = null, contentType: Any? = null, content: ContentSlotLambda) =
    item(key = key, contentType = contentType) { content(this) }

/** Grid items whose content is the photo cell in compiled form (scope, index, composer, changed). */
fun LazyGridScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: (Int) -> Any?,
    itemContent: ListItemContent,
) = items(count, key, span, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
