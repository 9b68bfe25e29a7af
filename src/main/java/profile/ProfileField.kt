package profile

/** What the user profile screen's form shows: the loaded profile, or a single line of text. */
sealed interface ProfileField

/** The loaded profile: the [avatar] address, the name fields (either may be missing) and the [email]. */
data class ProfileLoaded(
    val avatar: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String,
) : ProfileField

/** The profile is not loaded: the form shows a centred line of text instead. */
data object ProfileFieldText : ProfileField
