// Stands in for Compose's TextFieldValue under a renamed name (its saver's input).
package text

typealias EditableText = androidx.compose.ui.text.input.TextFieldValue
