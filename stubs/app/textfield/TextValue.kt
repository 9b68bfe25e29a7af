// Stands in for Compose UI's TextFieldValue under a renamed package.
package app.textfield

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
