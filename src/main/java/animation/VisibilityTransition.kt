package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** How a child of an AnimatedVisibility comes in ([enter]) and goes out ([exit]). */
data class VisibilityTransition(val enter: EnterTransition, val exit: ExitTransition)
