/*
 * Turns a markdown string into Compose views. RichText parses it and hands each top-level node to
 * Block, which picks a layout for each node kind and recurses into quotes and list items. The
 * inline runs of headings, paragraphs, table cells and unmatched nodes are flattened by inlineText
 * and appendInlines into one AnnotatedString. Every link span in it calls the same onLink closure,
 * which RichText builds. Math and tag nodes are offered to an optional NodeSlot before the default
 * rendering, and tags the slot doesn't draw show nothing. Paragraphs become phrase-by-phrase text
 * only when phrase options are given and enabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package richtext

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import markdown.MarkdownNode
import markdown.MarkdownParser
import parsing.ParseOptions
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import com.halilibo.richtext.ui.LocalInternalContentColor
import com.halilibo.richtext.ui.LocalInternalTextStyle
import com.halilibo.richtext.ui.RichTextScope
import ui.text.annotated.AnnotatedTextValue
import ui.text.annotated.PhraseOptions
import ui.text.annotated.Text as PhraseText

/** Renders nodes the plain renderer has no view for (math, cards); returns true when it drew one. */
interface NodeSlot {
    /**
     * Block calls this only for math and tag nodes; returning false lets Block fall through to its
     * own rendering, so a slot may decline a node.
     */
    @Composable
    fun Content(node: MarkdownNode): Boolean
}

/** Told when a link or a card of the text is tapped. */
fun interface CardHandler {
    /**
     * Receives the link destination exactly as written in the markdown; RichText calls it instead
     * of opening the URI whenever onCard implements this interface.
     */
    fun onLink(url: String)
}

/**
 * Renders [markdown]: headings, paragraphs, lists, quotes, code, tables and breaks with Material
 * text styles. Math and card nodes go to [contentSlot] first; link taps go to [onCard], or open
 * in the browser when it is not a [CardHandler]. With [phraseOptions] enabled, paragraphs are the phrase-animated
 * text of the streaming answer.
 */
@Composable
fun RichText(
    markdown: String,
    parseOptions: ParseOptions,
    phraseOptions: Any?,
    contentSlot: Any?,
    onCard: Any?,
    modifier: Modifier = Modifier,
) {
    // Keyed on both inputs, so the parse reruns only when the text or the options change, not on
    // recompositions that keep both.
    val document = remember(markdown, parseOptions) { MarkdownParser.parse(markdown, parseOptions) }
    // Read here during composition because the link lambda below runs later, on a tap, outside
    // composition.
    val uriHandler = LocalUriHandler.current
    // One closure is shared by every link span in the document; a failure to open the URI is
    // swallowed by runCatching, so a bad destination leaves the tap without effect.
    val onLink: (String) -> Unit = { url ->
        val handler = onCard as? CardHandler
        if (handler != null) handler.onLink(url) else runCatching { uriHandler.openUri(url) }
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The loosely typed parameters are narrowed once here; anything that is not a NodeSlot or
        // PhraseOptions becomes null, which turns slot rendering or phrasing off for the whole
        // tree.
        for (block in document.children) Block(block, contentSlot as? NodeSlot, onLink, phraseOptions as? PhraseOptions)
    }
}

/** [text] revealed phrase by phrase (the streaming answer), in [style] and the content colour. */
@Composable
private fun PhrasedParagraph(text: AnnotatedString, style: TextStyle, options: PhraseOptions) {
    // Sets the rich-text library's internal text style and content colour so that its phrase text
    // draws in the given style and the surrounding colour.
    CompositionLocalProvider(LocalInternalTextStyle provides style, LocalInternalContentColor provides LocalContentColor.current) {
        // The phrase text is a RichTextScope extension, so it is called inside that scope with the
        // annotated string wrapped as its value.
        with(RichTextScope) { PhraseText(AnnotatedTextValue(text), phraseOptions = options) }
    }
}

/**
 * Draws one block node and recurses for nested blocks, passing slot, onLink and phrases down
 * unchanged so nested paragraphs behave like top-level ones.
 */
@Composable
private fun Block(node: MarkdownNode, slot: NodeSlot?, onLink: (String) -> Unit, phrases: PhraseOptions? = null) {
    // The slot gets the first chance at math and tag blocks; only when it returns true is the
    // default rendering skipped.
    if (slot != null && (node is MarkdownNode.Math || node is MarkdownNode.Tag) && slot.Content(node)) return
    val typography = MaterialTheme.typography
    when (node) {
        is MarkdownNode.Heading -> Text(
            inlineText(node.children, onLink),
            style = when (node.level) {
                // Levels 1 to 3 map to descending styles; level 4 and any other value fall to
                // titleSmall, so level 6 also uses titleSmall.
                1 -> typography.headlineSmall
                2 -> typography.titleLarge
                3 -> typography.titleMedium
                else -> typography.titleSmall
            },
        )
        is MarkdownNode.Paragraph -> {
            // A paragraph made of one card or display-math node renders as that node's block.
            val only = node.children.singleOrNull()
            // singleOrNull is null for zero or several children, so a paragraph with text around a
            // math node stays inline, where appendInlines shows the math as monospace TeX.
            if (slot != null && (only is MarkdownNode.Math || only is MarkdownNode.Tag) && slot.Content(only)) return
            // Phrased only when options are given and enabled; with null or disabled options the
            // paragraph is plain bodyLarge text.
            if (phrases?.enabled == true) PhrasedParagraph(inlineText(node.children, onLink), typography.bodyLarge, phrases)
            else Text(inlineText(node.children, onLink), style = typography.bodyLarge)
        }
        is MarkdownNode.BlockQuote -> Column(
            Modifier.fillMaxWidth()
                .drawBehind { drawRect(Color.Gray, size = Size(3.dp.toPx(), size.height)) }
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Nested blocks draw inside this padded column, so they all sit to the right of the
            // quote's grey bar.
            for (child in node.children) Block(child, slot, onLink, phrases)
        }
        is MarkdownNode.ListBlock -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            node.children.forEachIndexed { index, item ->
                Row {
                    // Ordered markers count up from the list's start value: start 3 gives 3., 4.,
                    // 5. Unordered items all get a bullet, and the fixed 24 dp width keeps the
                    // item bodies aligned.
                    Text(if (node.ordered) "${node.start + index}." else "•", modifier = Modifier.width(24.dp), style = typography.bodyLarge)
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Item children are blocks, so nested lists and paragraphs recurse through
                        // Block.
                        for (child in item.children) Block(child, slot, onLink, phrases)
                    }
                }
            }
        }
        is MarkdownNode.CodeBlock -> Text(
            node.code,
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                .horizontalScroll(rememberScrollState())
                .padding(12.dp),
            fontFamily = FontFamily.Monospace,
            style = typography.bodyMedium,
            softWrap = false,
        )
        is MarkdownNode.Table -> Column(Modifier.horizontalScroll(rememberScrollState())) {
            // Every cell is a fixed 140 dp wide, so header and body columns line up without
            // measuring; a wide table scrolls horizontally instead.
            Row { for (cell in node.header) Text(inlineText(cell, onLink), Modifier.width(140.dp).padding(6.dp), fontWeight = FontWeight.SemiBold) }
            HorizontalDivider()
            for (row in node.rows) {
                // Rows are drawn as the parser gives them; a row with fewer cells than the header
                // simply ends early.
                Row { for (cell in row) Text(inlineText(cell, onLink), Modifier.width(140.dp).padding(6.dp)) }
            }
        }
        MarkdownNode.ThematicBreak -> HorizontalDivider()
        is MarkdownNode.Math -> Text(node.tex, fontFamily = FontFamily.Monospace, color = LocalContentColor.current)
        is MarkdownNode.Tag -> Unit
        else -> Text(inlineText(listOf(node), onLink))
    }
}

/** The inline nodes as one annotated string with their styles and links. */
fun inlineText(nodes: List<MarkdownNode>, onLink: (String) -> Unit): AnnotatedString = buildAnnotatedString {
    // Builds a fresh string on each call, so each heading, cell and paragraph carries its own
    // spans.
    appendInlines(this, nodes, onLink)
}

/** Appends [nodes] to [builder] with their styles; links call [onLink]. */
fun appendInlines(builder: AnnotatedString.Builder, nodes: List<MarkdownNode>, onLink: (String) -> Unit) {
    with(builder) {
        // Recursion nests the style scopes, so bold text inside a link gets both the underline and
        // the weight.
        for (node in nodes) {
            // Inline kinds not listed here add only their children's text, without a style of
            // their own.
            when (node) {
                is MarkdownNode.Text -> append(node.literal)
                is MarkdownNode.Code -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = Color(0x1F888888))) { append(node.literal) }
                is MarkdownNode.Strong -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInlines(this, node.children, onLink) }
                is MarkdownNode.Emphasis -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { appendInlines(this, node.children, onLink) }
                is MarkdownNode.Strikethrough -> withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { appendInlines(this, node.children, onLink) }
                is MarkdownNode.Link -> withLink(
                    LinkAnnotation.Clickable(
                        node.destination,
                        TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
                    ) { onLink(node.destination) }
                ) { appendInlines(this, node.children, onLink) }
                is MarkdownNode.Math -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) { append(node.tex) }
                // A hard line break becomes a newline inside the same string rather than starting
                // a new Text.
                MarkdownNode.LineBreak -> append('\n')
                is MarkdownNode.Tag -> Unit
                else -> appendInlines(this, node.children, onLink)
            }
        }
    }
}
