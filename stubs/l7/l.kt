// Stands in for androidx.navigation's NavigatorState under its renamed name.
package l7

typealias l = androidx.navigation.NavigatorState
