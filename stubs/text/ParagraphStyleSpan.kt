// Stands in for Compose text's SpanStyle under another name.
package text

typealias ParagraphStyleSpan = androidx.compose.ui.text.SpanStyle
