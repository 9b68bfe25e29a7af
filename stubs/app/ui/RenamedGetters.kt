// Stands in for renamed getters of Compose's AnimatedContentTransitionScope (targetState) and FocusState (isFocused), in the package that calls them.
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.focus.FocusState

/** The state that the content is animating to. */
fun AnimatedContentTransitionScope<*>.currentEntry(): Any? = targetState

/** Whether this focus target has focus. */
fun FocusState.isFocused(): Boolean = isFocused
