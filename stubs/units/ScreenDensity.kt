// Stands in for the Compose unit Density under a renamed name.
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
