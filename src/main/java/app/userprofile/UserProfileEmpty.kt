package app.userprofile

/** The profile was cleared: no name, bio or birthday until it loads again. */
data object UserProfileEmpty
