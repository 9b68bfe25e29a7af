// Stands in for the renamed Compose text AnnotatedString type.
package y5

typealias h_2 = androidx.compose.ui.text.AnnotatedString
