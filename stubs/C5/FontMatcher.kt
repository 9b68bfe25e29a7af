// Stands in for the renamed Compose text FontStyle value class (built from its raw value).
package C5

typealias FontMatcher = androidx.compose.ui.text.font.FontStyle
