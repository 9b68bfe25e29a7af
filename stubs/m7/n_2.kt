// Stands in for navigation-compose's DialogNavigator under its renamed name.
package m7

typealias n_2 = androidx.navigation.compose.DialogNavigator
