// Stands in for Compose UI's TextFieldValue (a text field's text and selection) under a renamed name.
package forms

typealias FieldState = androidx.compose.ui.text.input.TextFieldValue
