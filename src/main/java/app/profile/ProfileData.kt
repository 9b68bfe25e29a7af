package app.profile

/** The signed-in user's profile fields the app reads: id, name and birth date (ISO yyyy-MM-dd). */
data class ProfileData(val userId: String?, val displayName: String?, val birthDate: String?)
