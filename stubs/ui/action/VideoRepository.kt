// Stands in for Compose runtime-saveable's SaveableStateRegistry under a renamed name.
package ui.action

typealias VideoRepository = androidx.compose.runtime.saveable.SaveableStateRegistry
