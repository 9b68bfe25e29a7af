package grok.profile

/** Who the profile header shows: a guest, or a signed-in user. */
sealed interface UserProfileData

/** No one is signed in. */
data object GuestProfile : UserProfileData

/** A signed-in user: display name, avatar address, handle and email (each optional one may be missing). */
data class SignedInProfile(
    val name: String,
    val avatarUrl: String?,
    val handle: String?,
    val email: String?,
) : UserProfileData
