package app.compose

import androidx.compose.animation.AnimatedVisibilityScope

/** Hands an AnimatedVisibility content scope on as the animated content scope; [kind] names the use. */
class AnimatedVisibilityScope2(val delegate: AnimatedVisibilityScope, val kind: Int) : AnimatedVisibilityScope by delegate
