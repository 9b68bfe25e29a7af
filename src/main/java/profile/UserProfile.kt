package profile

/** The signed-in user as the settings screen shows them. */
data class UserProfile(
    val displayName: String,
    val email: String?,
)
