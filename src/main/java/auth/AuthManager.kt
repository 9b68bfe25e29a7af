package auth

/**
 * What the settings and debug screens are handed in the auth manager's slot: the screen graph hands
 * the app's environment there (root settings' seventh slot, debug settings' first).
 */
typealias AuthManager = environment.GrokEnvironment
