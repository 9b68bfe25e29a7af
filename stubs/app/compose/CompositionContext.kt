// Stands in for Compose UI's CompositionLocalConsumerModifierNode under a renamed name.
package app.compose

typealias CompositionContext = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
