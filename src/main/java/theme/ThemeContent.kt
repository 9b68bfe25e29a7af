package theme

import app.navigation.EnvironmentMode

/**
 * A screen that the root stack shows: the screen's [component] and how it is themed ([mode]).
 * The stack's content renders it.
 */
class ThemeContent(val component: Any, val mode: EnvironmentMode)
