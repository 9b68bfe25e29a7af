// Stands in for Decompose's PagesScrollAnimation under its renamed name.
package u9

typealias i_2 = com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
