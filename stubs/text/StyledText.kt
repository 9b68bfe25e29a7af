// Stands in for Compose UI's AnnotatedString under a renamed name.
package text

typealias StyledText = androidx.compose.ui.text.AnnotatedString
