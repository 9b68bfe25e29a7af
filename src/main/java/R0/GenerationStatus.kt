package R0

import app.grok.media.GenerationError

/** A generation error that carries a status; the status decides the message shown. */
data class D4_2(@JvmField val a: Z4_2) : GenerationError

/** The status of a generation error. */
sealed interface Z4_2

/** Limited: the times of the window (start and end, as shown), or null when none is known. */
data class X4_2(@JvmField val a: V4_2?) : Z4_2

/** The start and end times of a limited window, as shown to the user. */
data class V4_2(@JvmField val a: String, @JvmField val b: String)

/** The statuses without details, each with a message of its own. */
data object T4_2 : Z4_2

data object Y4_2 : Z4_2

data object U4_2 : Z4_2
