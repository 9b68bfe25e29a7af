// Stands in for Compose text's PlatformParagraphStyle under its renamed name.
package y5

typealias G_2 = androidx.compose.ui.text.PlatformParagraphStyle
