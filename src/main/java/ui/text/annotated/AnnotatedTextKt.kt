/*
 * Renders an AnnotatedTextValue by turning its format annotations into paragraph and span styles,
 * then drawing the result through the core Text. When phrase options are enabled and the text has
 * no inline content, a phrase-driven animated version of the text is shown in place of the styled
 * string. Formats that are TextStyleSpec become inline placeholders instead. Each placeholder's
 * size is reported back by its content, and a layout modifier records the text's constraints so
 * that content can measure against them.
 */
package ui.text.annotated

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import ui.text.cache.PhraseCache
import ui.text.core.Text
import ui.text.core.TextContext
import ui.text.core.styles
import ui.text.core.textColor
import phrase.PhraseAnnotatedString

@Composable
fun TextContext.Text(
    text: AnnotatedTextValue,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    softWrap: Boolean = true,
    animate: Boolean = true,
    phraseOptions: PhraseOptions = PhraseOptions(),
    overflowState: TextOverflowState = remember { TextOverflowState() },
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    val formatStyle = styles().format
    val color = textColor()
    val formats = text.formats

    // Apply the format annotations of the text as paragraph and span styles
    val annotated = remember(text, formatStyle, color) {
        // With no format style from the theme, TextStyleOverride.Default supplies one;
        // withDefaults fills in the rest.
        val style = (formatStyle ?: TextStyleOverride.Default).withDefaults()
        val builder = AnnotatedString.Builder()
        val source = text.annotatedString
        builder.append(source)
        // Reads every annotation tagged TextFormat.TAG across the whole string, and reapplies each
        // one's start and end unchanged as a style range.
        for (range in source.getStringAnnotations(TextFormat.TAG, 0, source.text.length)) {
            val tag = range.item
            val name = tag.removePrefix("format:")
            // Unprefixed tags name a built-in format, prefixed ones a format carried by the text
            val format = if (name === tag) {
                TextFormat.all.firstOrNull { it.name == tag }
            } else {
                formats[name] as? TextFormat
            }
            // An unknown format, or a style that is neither a ParagraphStyle nor a SpanStyle, adds
            // nothing to the builder.
            when (val span = format?.styleFor(style)) {
                is ParagraphStyle -> builder.addStyle(span, range.start, range.end)
                is SpanStyle -> builder.addStyle(span, range.start, range.end)
            }
        }
        builder.toAnnotatedString()
    }
    var displayText = annotated

    // Formats that describe inline content
    val inlineContents = remember(text) {
        // Only entries whose value is a TextStyleSpec are kept, keyed by their format name. A
        // non-empty result turns off phrase animation and switches rendering to the inline-content
        // branch.
        formats
            .entries
            .asSequence()
            .mapNotNull { (key, value) -> (value as? TextStyleSpec)?.let { key to it } }
            .toMap()
    }

    // Phrases are only animated when the text has no inline content
    if (phraseOptions.enabled && inlineContents.isEmpty()) {
        val scope = rememberCoroutineScope()
        val cache = remember { PhraseCache() }
        val shownText = remember { mutableStateOf(AnnotatedString("")) }
        val phraseIndex = remember { mutableIntStateOf(-1) }
        val phrase = remember {
            mutableStateOf(PhraseAnnotatedString(AnnotatedString(""), emptyList(), false))
        }
        val onPhrase = remember(animate, scope, overflowState, phraseOptions) {
            TextLayoutFactory(phrase, shownText, animate, phraseIndex, cache, scope, overflowState, phraseOptions)
        }
        LaunchedEffect(animate, annotated, TextLayoutEffect(animate, annotated, phraseOptions, phrase, onPhrase))
        // The derived state recomputes from shownText and the cache. Its value replaces the styled
        // string for display.
        val derivedText = remember(color) { derivedStateOf(TextLayoutHolder(shownText, color, cache)) }
        displayText = derivedText.value
    }

    if (inlineContents.isEmpty()) {
        Text(displayText, modifier, onTextLayout, overflow, softWrap, maxLines)
    } else {
        val textConstraints = remember { mutableStateOf(Constraints()) }
        val density = LocalDensity.current
        val inlineContent = inlineContents.mapValues { (_, spec) ->
            val size = remember { mutableStateOf(spec.initialSize?.invoke(density)) }
            // The dp width becomes sp and then px, divided by fontScale times density. For
            // example, 40 dp at density 2 and fontScale 1 gives 40 sp, then 80 px, then 40 sp. A
            // missing width gives 0, and a missing height gives 1 sp.
            val width = TextUnit(
                with(density) { (size.value?.width?.toSp() ?: 0.sp).toPx() / (fontScale * this.density) },
                TextUnitType.Sp
            )
            val height = TextUnit(
                with(density) { (size.value?.height?.toSp() ?: 1.sp).toPx() / (fontScale * this.density) },
                TextUnitType.Sp
            )
            val placeholder = Placeholder(width, height, spec.verticalAlign)
            InlineTextContent(placeholder) { _ ->
                spec.Content(textConstraints.value, density) { size.value = it }
            }
        }
        Text(
            displayText,
            modifier.layout { measurable, constraints ->
                // Keep the constraints of the text for its inline content
                textConstraints.value = constraints
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    // The text is placed at the origin at its measured size, so the modifier
                    // changes nothing about layout.
                    placeable.place(0, 0)
                }
            },
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            inlineContent
        )
    }
}
