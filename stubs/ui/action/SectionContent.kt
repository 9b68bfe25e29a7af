// Stands in for Compose runtime-saveable's Saver under a renamed name.
package ui.action

typealias SectionContent = androidx.compose.runtime.saveable.Saver<Any?, Any>
