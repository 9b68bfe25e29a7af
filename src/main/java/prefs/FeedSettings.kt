package prefs

/** The settings that a feed's media content and developer dialogs are shown with. */
interface FeedSettings
