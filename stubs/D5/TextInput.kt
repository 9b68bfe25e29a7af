// Stands in for Compose UI's text input classes (androidx.compose.ui.text.input) under their renamed names.
package D5

/** The field's value: text, selection and composition. */
typealias A_2 = androidx.compose.ui.text.input.TextFieldValue

/** The text input service that starts and stops keyboard input sessions. */
typealias B_2 = androidx.compose.ui.text.input.TextInputService

/** An open keyboard input session. */
typealias H_2 = androidx.compose.ui.text.input.TextInputSession

/** The keyboard options (IME action, keyboard type, ...). */
typealias n_2 = androidx.compose.ui.text.input.ImeOptions
