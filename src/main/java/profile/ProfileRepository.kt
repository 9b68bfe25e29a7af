package profile

/** Where the signed-in user's profile is read and updated. */
interface ProfileRepository
