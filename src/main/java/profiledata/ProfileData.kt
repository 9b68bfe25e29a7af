package profiledata

/** The loaded user profile that the profile form's fields show, under the name the form body uses. */
typealias ProfileData = profile.ProfileLoaded
