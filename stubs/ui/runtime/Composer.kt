// Stands in for the Compose runtime Composer under another package.
package ui.runtime

typealias Composer = androidx.compose.runtime.Composer
