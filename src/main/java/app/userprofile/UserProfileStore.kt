package app.userprofile

/** Holds the signed-in user whose profile is edited. */
interface UserProfileStore {
    val user: Any?
}
