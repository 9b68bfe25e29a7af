// Stands in for Decompose's StackAnimator under a renamed name.
package t9

typealias G_2 = com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator
