// Stands in for Compose animation's AnimationSpec (of a Float) under a renamed name.
package I3

typealias A_2 = androidx.compose.animation.core.AnimationSpec<Float>
