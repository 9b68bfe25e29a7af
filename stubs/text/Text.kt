// Stands in for Compose UI text types (AnnotatedString and its ranges, links, layout) under renamed names.
package text

import androidx.compose.ui.text.ParagraphStyle

typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString

typealias AnnotationRange = androidx.compose.ui.text.AnnotatedString.Range<Any>

/** An annotation item of a range (Compose 1.7 types them as Any). */
typealias TextAnnotation = Any

typealias LinkAnnotation = androidx.compose.ui.text.LinkAnnotation

typealias TextLinkStyles = androidx.compose.ui.text.TextLinkStyles

typealias SpanStyle = androidx.compose.ui.text.SpanStyle

typealias IndexRange = androidx.compose.ui.text.TextRange

typealias TextLayout = androidx.compose.ui.text.TextLayoutResult

/** The link's styles (renamed getter of `styles`). */
fun androidx.compose.ui.text.LinkAnnotation.styles(): androidx.compose.ui.text.TextLinkStyles? = styles

/**
 * An annotated string of [text] with the given [ranges] of span styles, paragraph styles, string
 * annotations and links (the form the text savers restore).
 */
fun AnnotatedString(ranges: List<*>?, text: String): androidx.compose.ui.text.AnnotatedString {
    val builder = androidx.compose.ui.text.AnnotatedString.Builder(text)
    ranges?.forEach { range ->
        val r = range as androidx.compose.ui.text.AnnotatedString.Range<*>
        when (val item = r.item) {
            is androidx.compose.ui.text.SpanStyle -> builder.addStyle(item, r.start, r.end)
            is ParagraphStyle -> builder.addStyle(item, r.start, r.end)
            is androidx.compose.ui.text.LinkAnnotation.Url -> builder.addLink(item, r.start, r.end)
            is androidx.compose.ui.text.LinkAnnotation.Clickable -> builder.addLink(item, r.start, r.end)
            is String -> builder.addStringAnnotation(r.tag, item, r.start, r.end)
        }
    }
    return builder.toAnnotatedString()
}
