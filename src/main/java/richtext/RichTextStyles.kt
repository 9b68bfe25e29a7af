package richtext

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.resolveDefaults

/** How a page of rich text is set: its [textStyle]. */
class RichTextConfig(val textStyle: TextStyle = TextStyle.Default)

/** The styles a caller sets over the configured ones: its [textStyle]. */
class RichTextOverrides(val textStyle: TextStyle = TextStyle.Default)

/** The styles a page of rich text is drawn with. */
data class RichTextStyles(val textStyle: TextStyle) {
    /** The rich-text library's own style, as compiled-form code reads it (hands on to the library). */
    companion object {
        /** The rich-text style in force in [scope] (the library's currentRichTextStyle). */
        @JvmStatic
        fun resolve(scope: RichTextScope, composer: Composer): ResolvedRichTextStyle =
            ResolvedRichTextStyle(richTextStyleIn(scope, composer))

        /** [style] with every unset field filled from the library's defaults. */
        @JvmStatic
        fun withDefaults(style: ResolvedRichTextStyle): ResolvedRichTextStyle =
            ResolvedRichTextStyle(style.style.resolveDefaults())
    }
}

/** A rich-text library style as the project reads it: its paragraph [spacing], null when unset. */
class ResolvedRichTextStyle(val style: RichTextStyle) {
    val spacing: RichTextSpacing?
        get() = style.paragraphSpacing?.let(::RichTextSpacing)
}

/** A paragraph spacing of a rich-text style: its [amount] in text units. */
class RichTextSpacing(val amount: TextUnit)

/** The styles of [config]. */
fun resolveRichTextStyles(config: RichTextConfig): RichTextStyles = RichTextStyles(config.textStyle)

/** Draws [content] with [styles]' text style as the current one. */
@Composable
fun ProvideRichTextStyles(styles: RichTextStyles, content: ComposableLambda) {
    ProvideTextStyle(styles.textStyle) { content.invoke(currentComposer, 0) }
}

/**
 * A composable lambda in compiled form that draws page [page] of [items] through [itemContent]
 * (item, composer, changed); [index] names the call site.
 */
class RichTextItemContent(
    val index: Int,
    private val itemContent: ComposableLambda,
    private val items: List<*>,
    private val page: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            itemContent.invoke(items.getOrNull(page), composer, 0)
        }
    }
}
