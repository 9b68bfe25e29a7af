// Stands in for Compose UI's Clipboard (the platform clipboard that text selection copies to) under a renamed name.
package textfield

typealias FieldController = androidx.compose.ui.platform.Clipboard
