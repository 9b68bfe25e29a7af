// Stands in for Compose UI's EditCommand under a renamed name.
package upload

typealias UploadEvent = androidx.compose.ui.text.input.EditCommand
