// Stands in for Compose text's internal savers (save, the annotated string and text range savers) under a renamed package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package savers

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.Saver as textRangeSaver
import androidx.compose.ui.text.save as saveWith

object Savers {
    @JvmField val textSaver: Saver<AnnotatedString, Any> = AnnotatedStringSaver
    @JvmField val offsetSaver: Saver<TextRange, Any> = TextRange.textRangeSaver

    /** [value] as [saver] saves it in [scope]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun save(value: Any?, saver: Saver<*, *>, scope: SaverScope): Any = saveWith(value, saver as Saver<Any?, Any>, scope)
}

/** [range] boxed, as the text range saver takes it. */
fun PackedOffset(range: TextRange): TextRange = range
