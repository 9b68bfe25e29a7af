package userprofile

/** The user profile screen's factory, under the name the settings stack reads it by. */
typealias UserProfileFactory = profile.ProfileComponentFactory
