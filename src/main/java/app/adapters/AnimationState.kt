package app.adapters

/** The state that an animated popup's open and close animation runs on (see app.lambdas2.AnimationDefaults.animate). */
interface AnimationState
