// Stands in for navigation-compose's dialog and composable destinations under renamed names.
package navhost

typealias DialogDestination = androidx.navigation.compose.DialogNavigator.Destination

typealias ScreenDestination = androidx.navigation.compose.ComposeNavigator.Destination
