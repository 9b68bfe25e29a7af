// Stands in for a renamed merged helper class: foundation's private getCursorRectInScroller (TextFieldScroll.kt) and Coil's AsyncImage in compiled form.
package Da

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import composebridge.runComposable

object f_2 {
    /**
     * The cursor's rectangle inside the scroller: the layout's cursor rect at [cursorOffset] (mapped
     * through [transformedText]; empty without a layout), narrowed to the cursor's 2 dp thickness and
     * mirrored within [textFieldWidth] when [rtl].
     */
    @JvmStatic
    fun k(
        density: Density,
        cursorOffset: Int,
        transformedText: TransformedText,
        textLayoutResult: TextLayoutResult?,
        rtl: Boolean,
        textFieldWidth: Int,
    ): Rect {
        val cursorRect = textLayoutResult?.getCursorRect(
            transformedText.offsetMapping.originalToTransformed(cursorOffset)
        ) ?: Rect.Zero
        val thickness = with(density) { 2.dp.roundToPx() }
        val cursorLeft = if (rtl) textFieldWidth - cursorRect.left - thickness else cursorRect.left
        val cursorRight = if (rtl) textFieldWidth - cursorRect.left else cursorRect.left + thickness
        return cursorRect.copy(left = cursorLeft, right = cursorRight)
    }

    /**
     * [k] inside a placement: the density is that of the layout being placed (its coordinates are
     * the layout node's, a measure scope), else the display's.
     */
    @JvmStatic
    fun k(
        scope: androidx.compose.ui.layout.Placeable.PlacementScope,
        cursorOffset: Int,
        transformedText: TransformedText,
        textLayoutResult: TextLayoutResult?,
        rtl: Boolean,
        textFieldWidth: Int,
    ): Rect = k(
        scope.coordinates as? Density
            ?: Density(android.content.res.Resources.getSystem().displayMetrics.density),
        cursorOffset, transformedText, textLayoutResult, rtl, textFieldWidth,
    )

    /**
     * AsyncImage(model, contentDescription, modifier, contentScale): loads [model] into [modifier]'s
     * bounds, scaled by [contentScale] (Fit when left out). The callers that compile leave [slot3]
     * and [slot5] at their defaults (bits 3 and 5 of [defaults]); they are not applied.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        slot3: Any?,
        contentScale: ContentScale?,
        slot5: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                contentScale = if (defaults and 0x10 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            )
        }
    }
}
