// Stands in for the renamed Compose foundation TextFieldBuffer type (the text field state's edit buffer).
package l4

typealias c_2 = androidx.compose.foundation.text.input.TextFieldBuffer
