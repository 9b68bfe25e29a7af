// Stands in for Compose's AnnotatedString.Builder under a renamed name.
package ui.text.annotated

typealias AnnotatedStringBuilder = androidx.compose.ui.text.AnnotatedString.Builder
