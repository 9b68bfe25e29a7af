// Hands the renamed text-field value on to Compose's TextFieldValue.
package textfield

typealias FieldState = androidx.compose.ui.text.input.TextFieldValue
