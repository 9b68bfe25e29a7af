// Stands in for the renamed Compose UI SoftwareKeyboardController type.
package o5

typealias ChatPreferences = androidx.compose.ui.platform.SoftwareKeyboardController
