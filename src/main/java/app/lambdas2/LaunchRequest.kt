package app.lambdas2

/**
 * What a themed launch shows; passed with its theme values and style to [ThemeLauncher.launch].
 */
class LaunchRequest
