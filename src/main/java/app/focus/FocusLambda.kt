package app.focus

import androidx.compose.animation.core.FastOutSlowInEasing

/** What the root is given to move focus with; the root only holds it. */
interface FocusLambda {
    /** An easing curve: maps a fraction of the move's time to a fraction of its distance. */
    fun interface Curve {
        fun map(fraction: Float): Float
    }

    companion object {
        /** The default curve of a move, Compose's fast-out-slow-in easing. */
        @JvmField
        val DEFAULT: Curve = Curve { FastOutSlowInEasing.transform(it) }
    }
}
