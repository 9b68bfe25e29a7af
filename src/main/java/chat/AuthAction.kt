package chat

/** What a row asks the user to do before the feature is available. */
enum class AuthAction { NONE, LOGIN, UPGRADE }
