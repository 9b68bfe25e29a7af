package app.userprofile

import kotlin.time.Instant

/** The profile's birthday picker chose [instant]. */
data class InstantSelected(val instant: Instant)

/** The profile's name field now reads [name]. */
data class UserNameEvent(val name: String)

/** The profile's bio field now reads [text]. */
data class TextValueChanged(val text: String)
