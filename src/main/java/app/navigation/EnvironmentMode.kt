package app.navigation

/** How a screen opened from the root stack is themed. */
enum class EnvironmentMode {
    DEFAULT,
}
