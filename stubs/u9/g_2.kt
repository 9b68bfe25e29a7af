// Stands in for Decompose's PagesScrollAnimation.Custom (pages scrolled with an animation spec) under its renamed name.
package u9

typealias g_2 = com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation.Custom
