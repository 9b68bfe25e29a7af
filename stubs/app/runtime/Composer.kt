// Hands the renamed Compose Composer on to the real one.
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
