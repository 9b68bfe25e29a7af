// Stands in for the rich-text library's string parts (richtext-ui RichTextString, its Format and InlineContent, RichTextStringStyle) in the form its phrase-animated Text reads them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.text.annotated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.halilibo.richtext.ui.string.RichTextStringStyle

typealias TextStyleOverride = RichTextStringStyle

/** The style with every unset part filled from the library's defaults. */
fun TextStyleOverride.withDefaults(): TextStyleOverride = resolveDefaults()

/**
 * A rich string: [annotatedString] carries [TextFormat.TAG] annotations naming a built-in format,
 * or "format:<key>" for a format (a [TextFormat] or an inline [TextStyleSpec]) kept in [formats].
 */
data class AnnotatedTextValue(
    val annotatedString: AnnotatedString,
    val formats: Map<String, Any> = emptyMap(),
)

/** A format of a range of a rich string; [styleFor] gives its span or paragraph style. */
sealed class TextFormat(val name: String) {
    abstract fun styleFor(style: TextStyleOverride): Any?

    object Bold : TextFormat("Bold") { override fun styleFor(style: TextStyleOverride) = style.boldStyle }
    object Italic : TextFormat("Italic") { override fun styleFor(style: TextStyleOverride) = style.italicStyle }
    object Underline : TextFormat("Underline") { override fun styleFor(style: TextStyleOverride) = style.underlineStyle }
    object Strikethrough : TextFormat("Strikethrough") { override fun styleFor(style: TextStyleOverride) = style.strikethroughStyle }
    object Subscript : TextFormat("Subscript") { override fun styleFor(style: TextStyleOverride) = style.subscriptStyle }
    object Superscript : TextFormat("Superscript") { override fun styleFor(style: TextStyleOverride) = style.superscriptStyle }
    object Code : TextFormat("Code") { override fun styleFor(style: TextStyleOverride) = style.codeStyle }

    companion object {
        /** The annotation tag of format ranges. */
        const val TAG = "format"

        /** The built-in formats, found by name. */
        val all: List<TextFormat> get() = listOf(Bold, Italic, Underline, Strikethrough, Subscript, Superscript, Code)
    }
}

/**
 * Content drawn inline in the text: its size before it measures itself ([initialSize]), its
 * vertical alignment, and the content, told the text's constraints and reporting its size.
 */
class TextStyleSpec(
    val initialSize: ((Density) -> IntSize)? = null,
    val verticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline,
    private val content: @Composable (Constraints, Density, (IntSize) -> Unit) -> Unit,
) {
    @Composable
    fun Content(constraints: Constraints, density: Density, onSize: (IntSize) -> Unit) = content(constraints, density, onSize)
}

/** Whether phrases of the text are still being revealed. */
class TextOverflowState {
    var isAnimating by mutableStateOf(false)
}
