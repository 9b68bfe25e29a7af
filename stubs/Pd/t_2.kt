// Stands in for Compose animation's SharedTransitionScope under its renamed name.
package Pd

typealias t_2 = androidx.compose.animation.SharedTransitionScope
