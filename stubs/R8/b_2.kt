// Stands in for coil3.transition.CrossfadeTransition.Factory under its renamed name.
package R8

typealias b_2 = coil3.transition.CrossfadeTransition.Factory
