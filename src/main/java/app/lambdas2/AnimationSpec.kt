package app.lambdas2

/** How an animated popup opens and closes (see [AnimationDefaults.animate]). */
interface AnimationSpec
