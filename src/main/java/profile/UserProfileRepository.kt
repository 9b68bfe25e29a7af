package profile

/** The signed-in user's profile as the settings and profile screens read it; none while nobody is signed in. */
class UserProfileRepository : ProfileRepository
